// Part of the "mesh-v1" lesson runtime (LessonHtmlBuilder.lessonFiles): gradient descent on a function of one
// variable. lessonGradientDescent.path(f, x0, rate, steps) gives the points x_{k+1} = x_k - rate * f'(x_k) (the
// derivative taken numerically unless options.df is given); mount(container, {f, x0, rate, domain: [a, b],
// range: [c, d]}) draws the curve and the path with 下一步 / 重置 and a learning-rate slider.
var lessonGradientDescent = (function () {
  function slope(f, x) { var h = 1e-4 * Math.max(1, Math.abs(x)); return (f(x + h) - f(x - h)) / (2 * h); }
  function path(f, x0, rate, steps, df) {
    var xs = [x0];
    for (var k = 0; k < steps; k++) {
      var x = xs[xs.length - 1], next = x - rate * (df ? df(x) : slope(f, x));
      if (!isFinite(next)) break;
      xs.push(next);
    }
    return xs.map(function (x) { return [x, f(x)]; });
  }
  function mount(container, options) {
    var f = options.f, domain = options.domain || [-5, 5], rate = options.rate || 0.1, steps = 0;
    var ys = [];
    for (var i = 0; i <= 100; i++) { var y = f(domain[0] + (domain[1] - domain[0]) * i / 100); if (isFinite(y)) ys.push(y); }
    var range = options.range || [Math.min.apply(null, ys), Math.max.apply(null, ys)];
    var root = lessonControls.host(container);
    var surface = lessonControls.canvas(root, options.width || 360, options.height || 260);
    var plane = lessonControls.plane(surface, domain[0], domain[1], range[0] - 0.1 * (range[1] - range[0] || 1),
      range[1] + 0.1 * (range[1] - range[0] || 1));
    var bar = lessonControls.el('div', root), show = lessonControls.readout(root, 'x = ');
    function redraw() {
      plane.clear();
      plane.curve(f);
      var pts = path(f, options.x0, rate, steps, options.df);
      pts.forEach(function (p, k) { plane.dot(p[0], p[1], k === pts.length - 1 ? '#d62728' : '#ff7f0e'); });
      show(pts[pts.length - 1][0].toFixed(4) + '，第 ' + steps + ' 步');
    }
    lessonControls.button(bar, '下一步', function () { steps++; redraw(); });
    lessonControls.button(bar, '重置', function () { steps = 0; redraw(); });
    lessonControls.slider(root, '学习率', 0.01, 1, 0.01, rate, function (v) { rate = v; redraw(); });
    redraw();
    return { redraw: redraw, path: function () { return path(f, options.x0, rate, steps, options.df); } };
  }
  return { slope: slope, path: path, mount: mount };
})();
