// The 2-D lesson runtime: draws the spec's curves (at most six) on one plot, each over its own domain,
// and lists them with their labels. Each curve's button shows or hides it.
(function () {
  var spec = window.lessonTwoDSpec;
  var root = document.getElementById('lesson-root');
  var colors = ['#1f77b4', '#d62728', '#2ca02c', '#9467bd', '#ff7f0e', '#17becf'];
  function expression(node) {
    if (Object.prototype.hasOwnProperty.call(node, 'n')) return '(' + Number(node.n) + ')';
    if (Object.prototype.hasOwnProperty.call(node, 'v')) return String(node.v);
    var a = (node.args || []).map(expression);
    switch (node.op) {
      case 'neg': return '(-' + a[0] + ')';
      case 'add': return '(' + a[0] + '+' + a[1] + ')';
      case 'sub': return '(' + a[0] + '-' + a[1] + ')';
      case 'mul': return '(' + a[0] + '*' + a[1] + ')';
      case 'div': return '(' + a[0] + '/' + a[1] + ')';
      case 'pow': return '(' + a[0] + '^' + a[1] + ')';
      default: return node.op + '(' + a[0] + ')';
    }
  }
  var curves = (spec.curves || []).slice(0, 6).map(function (curve, i) {
    var formula = curve.formula && String(curve.formula).trim() ? String(curve.formula) : expression(curve.y);
    return { label: String(curve.label || ''), fn: formula, range: curve.domain, color: colors[i], visible: true };
  });
  var lo = Math.min.apply(null, curves.map(function (c) { return c.range[0]; }));
  var hi = Math.max.apply(null, curves.map(function (c) { return c.range[1]; }));
  var title = document.createElement('h1');
  title.textContent = spec.title || '';
  var plot = document.createElement('div');
  var legend = document.createElement('ul');
  legend.className = 'lesson-legend';
  root.appendChild(title);
  root.appendChild(plot);
  root.appendChild(legend);
  function draw() {
    plot.innerHTML = '';
    functionPlot({
      target: plot,
      xAxis: { domain: [lo, hi] },
      data: curves.filter(function (c) { return c.visible; }).map(function (c) {
        return { fn: c.fn, range: c.range, color: c.color };
      })
    });
  }
  curves.forEach(function (c) {
    var item = document.createElement('li');
    var toggle = document.createElement('button');
    toggle.textContent = '隐藏';
    toggle.onclick = function () {
      c.visible = !c.visible;
      toggle.textContent = c.visible ? '隐藏' : '显示';
      draw();
    };
    var text = document.createElement('span');
    text.style.color = c.color;
    text.textContent = c.label + '：y = ' + c.fn + '，' + c.range[0] + ' ≤ x ≤ ' + c.range[1];
    item.appendChild(toggle);
    item.appendChild(text);
    legend.appendChild(item);
  });
  draw();
})();
