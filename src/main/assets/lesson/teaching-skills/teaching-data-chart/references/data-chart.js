// Part of the "mesh-v1" lesson runtime (LessonHtmlBuilder.lessonFiles): statistics charts. lessonChart.summary(values)
// gives the mean, median and total; mount(container, {type: 'bar' | 'line' | 'pie', labels, values, title}) draws
// the chart with a field for each value (the chart follows each edit) and the summary beneath.
var lessonChart = (function () {
  var colors = ['#1f77b4', '#ff7f0e', '#2ca02c', '#d62728', '#9467bd', '#8c564b', '#e377c2', '#17becf'];
  function summary(values) {
    var sorted = values.slice().sort(function (a, b) { return a - b; }), n = sorted.length;
    var total = sorted.reduce(function (s, v) { return s + v; }, 0);
    return { total: total, mean: n ? total / n : 0,
      median: n ? (n % 2 ? sorted[(n - 1) / 2] : (sorted[n / 2 - 1] + sorted[n / 2]) / 2) : 0 };
  }
  function mount(container, options) {
    var type = options.type || 'bar', labels = options.labels, values = options.values.slice();
    var root = lessonControls.host(container);
    if (options.title) lessonControls.el('h3', root, options.title);
    var surface = lessonControls.canvas(root, options.width || 360, options.height || 240), ctx = surface.ctx;
    var fields = lessonControls.el('div', root), show = lessonControls.readout(root, '');
    function redraw() {
      var w = surface.width, h = surface.height, max = Math.max.apply(null, values.concat([1e-9])), n = values.length;
      ctx.clearRect(0, 0, w, h);
      ctx.fillStyle = '#333';
      if (type === 'pie') {
        var total = summary(values).total || 1, start = -Math.PI / 2;
        values.forEach(function (v, i) {
          var end = start + v / total * Math.PI * 2, mid = (start + end) / 2;
          ctx.fillStyle = colors[i % colors.length]; ctx.beginPath(); ctx.moveTo(w / 2, h / 2);
          ctx.arc(w / 2, h / 2, h * 0.4, start, end); ctx.closePath(); ctx.fill();
          ctx.fillStyle = '#111';
          ctx.fillText(labels[i] + ' ' + (v / total * 100).toFixed(1) + '%', w / 2 + Math.cos(mid) * h * 0.45, h / 2 + Math.sin(mid) * h * 0.45);
          start = end;
        });
      } else {
        var slot = (w - 40) / n, y = function (v) { return h - 24 - v / max * (h - 40); };
        ctx.strokeStyle = '#555'; lessonControls.line(ctx, 30, h - 24, w - 10, h - 24);
        ctx.beginPath();
        values.forEach(function (v, i) {
          var x = 30 + slot * (i + 0.5);
          ctx.fillStyle = '#111'; ctx.fillText(labels[i], x - 10, h - 8); ctx.fillText(String(v), x - 10, y(v) - 6);
          if (type === 'line') { if (i) ctx.lineTo(x, y(v)); else ctx.moveTo(x, y(v)); }
          else { ctx.fillStyle = colors[i % colors.length]; ctx.fillRect(x - slot * 0.3, y(v), slot * 0.6, h - 24 - y(v)); }
        });
        if (type === 'line') { ctx.strokeStyle = colors[0]; ctx.lineWidth = 2; ctx.stroke(); ctx.lineWidth = 1; }
      }
      var s = summary(values);
      show('合计 ' + s.total + '，平均数 ' + s.mean.toFixed(2) + '，中位数 ' + s.median);
    }
    values.forEach(function (v, i) {
      var row = lessonControls.el('label', fields, labels[i] + ' ');
      var input = lessonControls.el('input', row);
      input.type = 'number'; input.value = v; input.style.width = '4em';
      input.addEventListener('input', function (event) {
        var x = Number(event.currentTarget.value);
        if (isFinite(x) && x >= 0) { values[i] = x; redraw(); }
      });
    });
    redraw();
    return { values: values, redraw: redraw };
  }
  return { summary: summary, mount: mount };
})();
