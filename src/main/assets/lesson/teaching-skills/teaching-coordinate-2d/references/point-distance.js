// Part of the "mesh-v1" lesson runtime (LessonHtmlBuilder.lessonFiles): points in the coordinate plane.
// lessonPoints.distance(p, q), midpoint(p, q) and slope(p, q) compute; mount(container, {points: [{name, x, y}],
// segments: [[i, j]...], range: [lo, hi], snap}) draws the points and segments, lets each point be dragged
// (snapped to snap, 0.5 by default) and lists the coordinates and each segment's length.
var lessonPoints = (function () {
  function distance(p, q) { return Math.hypot(q.x - p.x, q.y - p.y); }
  function midpoint(p, q) { return { x: (p.x + q.x) / 2, y: (p.y + q.y) / 2 }; }
  function slope(p, q) { return q.x === p.x ? Infinity : (q.y - p.y) / (q.x - p.x); }
  function mount(container, options) {
    var points = options.points.map(function (p) { return { name: p.name, x: p.x, y: p.y }; });
    var segments = options.segments || [], range = options.range || [-6, 6], snap = options.snap || 0.5;
    var root = lessonControls.host(container);
    var surface = lessonControls.canvas(root, options.width || 320, options.height || 320);
    var plane = lessonControls.plane(surface, range[0], range[1], range[0], range[1]);
    var list = lessonControls.el('div', root), dragging = null;
    function redraw() {
      plane.clear();
      surface.ctx.strokeStyle = '#1f77b4'; surface.ctx.lineWidth = 2;
      segments.forEach(function (s) {
        var p = points[s[0]], q = points[s[1]];
        lessonControls.line(surface.ctx, plane.sx(p.x), plane.sy(p.y), plane.sx(q.x), plane.sy(q.y));
      });
      points.forEach(function (p) { plane.dot(p.x, p.y, '#d62728', p.name + '(' + p.x + ', ' + p.y + ')'); });
      list.textContent = segments.map(function (s) {
        return points[s[0]].name + points[s[1]].name + ' = ' + distance(points[s[0]], points[s[1]]).toFixed(3);
      }).join('；');
    }
    function at(event) {
      var r = surface.canvas.getBoundingClientRect();
      return [plane.x(event.clientX - r.left), plane.y(event.clientY - r.top)];
    }
    surface.canvas.addEventListener('pointerdown', function (event) {
      var w = at(event), unit = (range[1] - range[0]) / surface.width * 12;
      dragging = points.filter(function (p) { return Math.hypot(p.x - w[0], p.y - w[1]) < unit; })[0] || null;
      if (dragging) surface.canvas.setPointerCapture(event.pointerId);
    });
    surface.canvas.addEventListener('pointermove', function (event) {
      if (!dragging) return;
      var w = at(event);
      dragging.x = Math.round(w[0] / snap) * snap; dragging.y = Math.round(w[1] / snap) * snap;
      redraw();
    });
    surface.canvas.addEventListener('pointerup', function () { dragging = null; });
    redraw();
    return { points: points, redraw: redraw };
  }
  return { distance: distance, midpoint: midpoint, slope: slope, mount: mount };
})();
