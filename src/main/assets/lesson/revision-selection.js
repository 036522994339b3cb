// The lasso over a lesson preview that marks what to revise (the preview's 圈选修改网页): run in the shown page,
// PaperLabRevision.describeRevision(polygons) takes the lassos drawn so far, each a list of {x, y} in 0..1 of the
// page's visible area, and gives {polygons, bounds, elements}: the lassos, their bounding box and the page's
// elements (at most 200) whose boxes' centres lie inside a lasso, each with its tag, id, text and box in 0..1.
var PaperLabRevision = (function () {
  function clamp(v) { return Math.max(0, Math.min(1, v)); }
  function inside(polygon, x, y) {
    var hit = false;
    for (var i = 0, j = polygon.length - 1; i < polygon.length; j = i++) {
      var a = polygon[i], b = polygon[j];
      if ((a.y > y) !== (b.y > y) && x < (b.x - a.x) * (y - a.y) / (b.y - a.y) + a.x) hit = !hit;
    }
    return hit;
  }
  function describeRevision(polygons) {
    polygons = polygons.slice(-8).map(function (p) {
      return p.slice(0, 400).map(function (q) { return { x: clamp(Number(q.x)), y: clamp(Number(q.y)) }; });
    });
    var xs = [], ys = [];
    polygons.forEach(function (p) { p.forEach(function (q) { xs.push(q.x); ys.push(q.y); }); });
    var bounds = { x: Math.min.apply(null, xs), y: Math.min.apply(null, ys) };
    bounds.width = Math.max.apply(null, xs) - bounds.x;
    bounds.height = Math.max.apply(null, ys) - bounds.y;
    var w = window.innerWidth || document.documentElement.clientWidth || 1;
    var h = window.innerHeight || document.documentElement.clientHeight || 1;
    var elements = [];
    var nodes = document.body ? document.body.querySelectorAll('*') : [];
    for (var k = 0; k < nodes.length && elements.length < 200; k++) {
      var node = nodes[k], r = node.getBoundingClientRect();
      if (r.width <= 0 || r.height <= 0 || /^(SCRIPT|STYLE)$/.test(node.tagName)) continue;
      var cx = (r.left + r.width / 2) / w, cy = (r.top + r.height / 2) / h;
      if (!polygons.some(function (p) { return inside(p, cx, cy); })) continue;
      elements.push({ tag: node.tagName.toLowerCase(), id: node.id || '',
        text: (node.textContent || '').replace(/\s+/g, ' ').trim().slice(0, 120),
        rect: { x: clamp(r.left / w), y: clamp(r.top / h), width: clamp(r.width / w), height: clamp(r.height / h) } });
    }
    return { polygons: polygons, bounds: bounds, elements: elements };
  }
  return { describeRevision: describeRevision };
})();
