// Part of the "mesh-v1" lesson runtime (LessonHtmlBuilder.lessonFiles): the controls and plane drawing that the
// other runtime pieces and a model's page share. lessonControls.slider/button/readout add labelled controls;
// canvas() makes a drawing surface; plane() maps a world box onto it and draws its grid and axes.
var lessonControls = (function () {
  function host(container) {
    var node = typeof container === 'string' ? document.querySelector(container) : container;
    if (!node) throw new Error('lessonControls: no container');
    return node;
  }
  function el(tag, parent, text) {
    var node = document.createElement(tag);
    if (text != null) node.textContent = text;
    if (parent) host(parent).appendChild(node);
    return node;
  }
  function slider(parent, label, min, max, step, value, onInput) {
    var row = el('label', parent);
    row.style.cssText = 'display:flex;align-items:center;gap:8px;margin:4px 0';
    el('span', row, label);
    var input = el('input', row);
    input.type = 'range'; input.min = min; input.max = max; input.step = step; input.value = value;
    var out = el('output', row, String(value));
    input.addEventListener('input', function (event) {
      var v = Number(event.currentTarget.value);
      out.textContent = String(v);
      if (onInput) onInput(v);
    });
    return input;
  }
  function button(parent, label, onClick) {
    var b = el('button', parent, label);
    b.type = 'button';
    b.addEventListener('click', function (event) { onClick(event); });
    return b;
  }
  function readout(parent, label) {
    var row = el('div', parent);
    var out = el('output', row);
    return function (value) { out.textContent = label + value; };
  }
  function canvas(parent, width, height) {
    var c = el('canvas', parent);
    var ratio = window.devicePixelRatio || 1;
    c.width = width * ratio; c.height = height * ratio;
    c.style.cssText = 'width:' + width + 'px;height:' + height + 'px;touch-action:none;max-width:100%';
    var ctx = c.getContext('2d');
    ctx.scale(ratio, ratio);
    return { canvas: c, ctx: ctx, width: width, height: height };
  }
  // A world box [x0,x1]x[y0,y1] on a canvas surface: sx/sy map world to pixels, x/y map pixels back.
  function plane(surface, x0, x1, y0, y1) {
    var w = surface.width, h = surface.height;
    var p = {
      sx: function (x) { return (x - x0) / (x1 - x0) * w; },
      sy: function (y) { return h - (y - y0) / (y1 - y0) * h; },
      x: function (px) { return x0 + px / w * (x1 - x0); },
      y: function (py) { return y0 + (h - py) / h * (y1 - y0); },
      clear: function () {
        var ctx = surface.ctx;
        ctx.clearRect(0, 0, w, h);
        ctx.strokeStyle = '#e3e3e3'; ctx.lineWidth = 1;
        var step = Math.pow(10, Math.floor(Math.log10((x1 - x0) / 4)));
        for (var gx = Math.ceil(x0 / step) * step; gx <= x1; gx += step) line(ctx, p.sx(gx), 0, p.sx(gx), h);
        for (var gy = Math.ceil(y0 / step) * step; gy <= y1; gy += step) line(ctx, 0, p.sy(gy), w, p.sy(gy));
        ctx.strokeStyle = '#555';
        line(ctx, p.sx(0), 0, p.sx(0), h);
        line(ctx, 0, p.sy(0), w, p.sy(0));
      },
      curve: function (f, color) {
        var ctx = surface.ctx;
        ctx.strokeStyle = color || '#1f77b4'; ctx.lineWidth = 2; ctx.beginPath();
        for (var i = 0, first = true; i <= w; i++) {
          var y = f(p.x(i));
          if (!isFinite(y)) { first = true; continue; }
          if (first) ctx.moveTo(i, p.sy(y)); else ctx.lineTo(i, p.sy(y));
          first = false;
        }
        ctx.stroke();
      },
      dot: function (x, y, color, label) {
        var ctx = surface.ctx;
        ctx.fillStyle = color || '#d62728';
        ctx.beginPath(); ctx.arc(p.sx(x), p.sy(y), 5, 0, Math.PI * 2); ctx.fill();
        if (label) ctx.fillText(label, p.sx(x) + 7, p.sy(y) - 7);
      }
    };
    return p;
  }
  function line(ctx, ax, ay, bx, by) {
    ctx.beginPath(); ctx.moveTo(ax, ay); ctx.lineTo(bx, by); ctx.stroke();
  }
  function arrow(ctx, ax, ay, bx, by, color, label) {
    var angle = Math.atan2(by - ay, bx - ax);
    ctx.strokeStyle = ctx.fillStyle = color; ctx.lineWidth = 2;
    line(ctx, ax, ay, bx, by);
    ctx.beginPath(); ctx.moveTo(bx, by);
    ctx.lineTo(bx - 10 * Math.cos(angle - 0.4), by - 10 * Math.sin(angle - 0.4));
    ctx.lineTo(bx - 10 * Math.cos(angle + 0.4), by - 10 * Math.sin(angle + 0.4));
    ctx.fill();
    if (label) ctx.fillText(label, bx + 4, by - 4);
  }
  return { host: host, el: el, slider: slider, button: button, readout: readout, canvas: canvas, plane: plane,
    line: line, arrow: arrow };
})();
