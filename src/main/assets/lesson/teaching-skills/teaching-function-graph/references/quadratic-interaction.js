// Part of the "mesh-v1" lesson runtime (LessonHtmlBuilder.lessonFiles): y = ax² + bx + c with its parameters on
// sliders. lessonQuadratic.vertex(a, b, c) and roots(a, b, c) compute the vertex and the real roots; mount(container,
// {a, b, c, domain, range, fixed: ['c', ...]}) draws the parabola, its vertex and roots, and a slider for each
// parameter not fixed.
var lessonQuadratic = (function () {
  function vertex(a, b, c) { var x = -b / (2 * a); return [x, a * x * x + b * x + c]; }
  function roots(a, b, c) {
    if (a === 0) return b === 0 ? [] : [-c / b];
    var d = b * b - 4 * a * c;
    if (d < 0) return [];
    if (d === 0) return [-b / (2 * a)];
    return [(-b - Math.sqrt(d)) / (2 * a), (-b + Math.sqrt(d)) / (2 * a)].sort(function (p, q) { return p - q; });
  }
  function mount(container, options) {
    var k = { a: options.a == null ? 1 : options.a, b: options.b || 0, c: options.c || 0 };
    var domain = options.domain || [-6, 6], range = options.range || [-6, 6];
    var root = lessonControls.host(container);
    var surface = lessonControls.canvas(root, options.width || 360, options.height || 300);
    var plane = lessonControls.plane(surface, domain[0], domain[1], range[0], range[1]);
    var show = lessonControls.readout(root, '');
    function redraw() {
      plane.clear();
      plane.curve(function (x) { return k.a * x * x + k.b * x + k.c; });
      if (k.a !== 0) { var v = vertex(k.a, k.b, k.c); plane.dot(v[0], v[1], '#d62728', '顶点'); }
      roots(k.a, k.b, k.c).forEach(function (r) { plane.dot(r, 0, '#2ca02c'); });
      show('y = ' + k.a + 'x² + ' + k.b + 'x + ' + k.c);
    }
    ['a', 'b', 'c'].forEach(function (name) {
      if ((options.fixed || []).indexOf(name) < 0) {
        lessonControls.slider(root, name, -5, 5, 0.1, k[name], function (v) { k[name] = v; redraw(); });
      }
    });
    redraw();
    return { params: k, redraw: redraw };
  }
  return { vertex: vertex, roots: roots, mount: mount };
})();
