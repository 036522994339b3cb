// Part of the "mesh-v1" lesson runtime (LessonHtmlBuilder.lessonFiles): lessonViewport.mount(container, parts,
// options) shows lessonMesh parts on a canvas. A drag on empty space turns the model, a drag on a part picks it
// and moves it (taking the solid apart), the wheel or two fingers zoom; the buttons show the front, side and top
// views, take the parts apart along their spread, put them together and reset. It returns {parts, setView, spread,
// assemble, reset, redraw}. options: {width, height, spread: [[x,y,z] for each part], title}.
var lessonViewport = (function () {
  function mount(container, parts, options) {
    options = options || {};
    if (!parts || !parts.length) throw new Error('lessonViewport.mount: parts is empty');
    var root = lessonControls.host(container);
    if (options.title) lessonControls.el('h2', root, options.title);
    var surface = lessonControls.canvas(root, options.width || 360, options.height || 300);
    var bar = lessonControls.el('div', root);
    var homes = parts.map(function (p) { return p.offset.slice(); });
    var fit = Math.min(surface.width, surface.height) * 0.42 / lessonMesh.bounds(parts);
    var state = { view: { yaw: -0.6, pitch: 0.45 }, zoom: 1, selected: null };
    function redraw() {
      surface.ctx.clearRect(0, 0, surface.width, surface.height);
      lessonMesh.draw(surface.ctx, parts, state.view, fit * state.zoom, surface.width / 2, surface.height / 2,
        state.selected);
    }
    function setView(view) {
      state.view = typeof view === 'string' ? { front: { yaw: 0, pitch: 0 }, side: { yaw: -Math.PI / 2, pitch: 0 },
        top: { yaw: 0, pitch: Math.PI / 2 } }[view] || state.view : view;
      redraw();
    }
    function spread() {
      parts.forEach(function (p, i) {
        var s = (options.spread || [])[i] || [(i - (parts.length - 1) / 2) * 1.5, 0, 0];
        p.offset = [homes[i][0] + s[0], homes[i][1] + s[1], homes[i][2] + s[2]];
      });
      redraw();
    }
    function assemble() { parts.forEach(function (p, i) { p.offset = homes[i].slice(); }); redraw(); }
    function reset() { state.view = { yaw: -0.6, pitch: 0.45 }; state.zoom = 1; state.selected = null; assemble(); }
    [['正视', function () { setView('front'); }], ['侧视', function () { setView('side'); }],
      ['俯视', function () { setView('top'); }], ['立体', function () { setView({ yaw: -0.6, pitch: 0.45 }); }],
      ['拆开', spread], ['合拢', assemble], ['重置', reset]].forEach(function (b) {
      if (parts.length > 1 || (b[0] !== '拆开' && b[0] !== '合拢')) lessonControls.button(bar, b[0], b[1]);
    });
    // The part whose drawn face lies under the point, nearest first.
    function pick(x, y) {
      var polys = lessonMesh.draw(surface.ctx, parts, state.view, fit * state.zoom, surface.width / 2,
        surface.height / 2, state.selected);
      for (var k = polys.length - 1; k >= 0; k--) {
        var s = polys[k].screen, inside = false;
        for (var i = 0, j = s.length - 1; i < s.length; j = i++) {
          if ((s[i][1] > y) !== (s[j][1] > y) && x < (s[j][0] - s[i][0]) * (y - s[i][1]) / (s[j][1] - s[i][1]) + s[i][0]) inside = !inside;
        }
        if (inside) return polys[k].part;
      }
      return null;
    }
    var pointers = {}, last = null, pinch = 0;
    surface.canvas.addEventListener('pointerdown', function (event) {
      var r = surface.canvas.getBoundingClientRect();
      pointers[event.pointerId] = [event.clientX, event.clientY];
      state.selected = parts.length > 1 ? pick(event.clientX - r.left, event.clientY - r.top) : null;
      last = [event.clientX, event.clientY];
      surface.canvas.setPointerCapture(event.pointerId);
      redraw();
    });
    surface.canvas.addEventListener('pointermove', function (event) {
      if (!pointers[event.pointerId]) return;
      pointers[event.pointerId] = [event.clientX, event.clientY];
      var ids = Object.keys(pointers);
      if (ids.length === 2) {
        var a = pointers[ids[0]], b = pointers[ids[1]], d = Math.hypot(a[0] - b[0], a[1] - b[1]);
        if (pinch) state.zoom = Math.max(0.3, Math.min(4, state.zoom * d / pinch));
        pinch = d; redraw(); return;
      }
      var dx = event.clientX - last[0], dy = event.clientY - last[1];
      last = [event.clientX, event.clientY];
      if (state.selected) {
        // The move on screen, turned back into the model's axes for the current view.
        var unit = fit * state.zoom, v = state.view, cy = Math.cos(v.yaw), sy = Math.sin(v.yaw);
        var mx = dx / unit, my = -dy / unit, cp = Math.cos(v.pitch), sp = Math.sin(v.pitch);
        var o = state.selected.offset;
        o[0] += mx * cy - (-my * sp) * sy; o[1] += my * cp; o[2] += mx * sy + (-my * sp) * cy;
      } else {
        state.view = { yaw: state.view.yaw + dx * 0.01, pitch: Math.max(-1.5, Math.min(1.5, state.view.pitch + dy * 0.01)) };
      }
      redraw();
    });
    function lift(event) { delete pointers[event.pointerId]; pinch = 0; }
    surface.canvas.addEventListener('pointerup', lift);
    surface.canvas.addEventListener('pointercancel', lift);
    surface.canvas.addEventListener('wheel', function (event) {
      event.preventDefault();
      state.zoom = Math.max(0.3, Math.min(4, state.zoom * (event.deltaY < 0 ? 1.1 : 0.9)));
      redraw();
    }, { passive: false });
    redraw();
    return { parts: parts, setView: setView, spread: spread, assemble: assemble, reset: reset, redraw: redraw };
  }
  return { mount: mount };
})();
