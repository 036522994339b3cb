// Part of the "mesh-v1" lesson runtime (LessonHtmlBuilder.lessonFiles): a 2×2 matrix acting on the plane.
// lessonMatrix.apply(m, v), multiply(m, n) and det(m) compute with m = [[a, b], [c, d]]; mount(container,
// {matrix, vectors: [[x, y]...]}) draws the grid and the basis vectors before (grey) and after the transform,
// with a field for each entry and the determinant shown.
var lessonMatrix = (function () {
  function apply(m, v) { return [m[0][0] * v[0] + m[0][1] * v[1], m[1][0] * v[0] + m[1][1] * v[1]]; }
  function multiply(m, n) {
    return [[m[0][0] * n[0][0] + m[0][1] * n[1][0], m[0][0] * n[0][1] + m[0][1] * n[1][1]],
      [m[1][0] * n[0][0] + m[1][1] * n[1][0], m[1][0] * n[0][1] + m[1][1] * n[1][1]]];
  }
  function det(m) { return m[0][0] * m[1][1] - m[0][1] * m[1][0]; }
  function mount(container, options) {
    var m = (options.matrix || [[1, 0], [0, 1]]).map(function (row) { return row.slice(); });
    var root = lessonControls.host(container);
    var surface = lessonControls.canvas(root, options.width || 320, options.height || 320);
    var plane = lessonControls.plane(surface, -5, 5, -5, 5), ctx = surface.ctx;
    var grid = lessonControls.el('div', root), show = lessonControls.readout(root, 'det = ');
    function seg(a, b, color) { ctx.strokeStyle = color; lessonControls.line(ctx, plane.sx(a[0]), plane.sy(a[1]), plane.sx(b[0]), plane.sy(b[1])); }
    function redraw() {
      plane.clear();
      ctx.lineWidth = 1;
      for (var k = -4; k <= 4; k++) {
        seg(apply(m, [k, -4]), apply(m, [k, 4]), '#9ecae1');
        seg(apply(m, [-4, k]), apply(m, [4, k]), '#9ecae1');
      }
      [[1, 0, '#d62728', 'i'], [0, 1, '#2ca02c', 'j']].forEach(function (e) {
        var t = apply(m, [e[0], e[1]]);
        lessonControls.arrow(ctx, plane.sx(0), plane.sy(0), plane.sx(e[0]), plane.sy(e[1]), '#999');
        lessonControls.arrow(ctx, plane.sx(0), plane.sy(0), plane.sx(t[0]), plane.sy(t[1]), e[2], e[3]);
      });
      (options.vectors || []).forEach(function (v) {
        var t = apply(m, v);
        lessonControls.arrow(ctx, plane.sx(0), plane.sy(0), plane.sx(t[0]), plane.sy(t[1]), '#9467bd');
      });
      show(det(m).toFixed(2));
    }
    [0, 1].forEach(function (r) {
      var row = lessonControls.el('div', grid);
      [0, 1].forEach(function (c) {
        var input = lessonControls.el('input', row);
        input.type = 'number'; input.step = '0.1'; input.value = m[r][c]; input.style.width = '4em';
        input.addEventListener('input', function (event) {
          var v = Number(event.currentTarget.value);
          if (isFinite(v)) { m[r][c] = v; redraw(); }
        });
      });
    });
    redraw();
    return { matrix: m, redraw: redraw };
  }
  return { apply: apply, multiply: multiply, det: det, mount: mount };
})();
