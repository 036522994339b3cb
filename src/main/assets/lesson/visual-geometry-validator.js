// The image solid geometry's check (PrimitiveSceneValidator.validateVisualGeometry runs it in a page of its own).
// The model reads the figure into {title, points: {name: [x,y,z]}, faces: [[names]...], segments: [[name, name]...],
// marks: [...]} (lesson/visual-geometry-prompt.txt); PaperLabVisualGeometry.validate(json, question) checks that
// the faces are planar and close a solid, that every line and mark names known points, that each length mark is a
// number of the question and the true distance, and each right angle true; it gives {ok: true, spec} or {ok: false,
// error}.
var PaperLabVisualGeometry = (function () {
  function sub(a, b) { return [a[0] - b[0], a[1] - b[1], a[2] - b[2]]; }
  function dot(a, b) { return a[0] * b[0] + a[1] * b[1] + a[2] * b[2]; }
  function cross(a, b) { return [a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0]]; }
  function len(a) { return Math.sqrt(dot(a, a)); }
  function fail(message) { throw new Error(message); }
  function check(raw, question) {
    var g;
    try { g = typeof raw === 'string' ? JSON.parse(raw) : raw; } catch (e) { fail('几何数据不是有效 JSON'); }
    if (!g || typeof g !== 'object') fail('几何数据不是 JSON 对象');
    if (g.error) fail(String(g.error).slice(0, 120));
    var title = typeof g.title === 'string' ? g.title.trim() : '';
    if (!title || title.length > 80) fail('标题为空或过长');
    var points = g.points || {}, names = Object.keys(points);
    if (names.length < 4 || names.length > 60) fail('点数应在 4 到 60 之间');
    names.forEach(function (n) {
      var p = points[n];
      if (!/^[A-Za-z][A-Za-z0-9_']{0,5}$/.test(n)) fail('点名无效：' + n);
      if (!Array.isArray(p) || p.length !== 3 || !p.every(function (v) { return typeof v === 'number' && isFinite(v) && Math.abs(v) <= 1e4; })) fail('点 ' + n + ' 的坐标无效');
    });
    var scale = 0;
    names.forEach(function (a) { names.forEach(function (b) { scale = Math.max(scale, len(sub(points[a], points[b]))); }); });
    if (scale <= 0) fail('所有点重合');
    function known(list, what) {
      list.forEach(function (n) { if (!points[n]) fail(what + ' 用了不存在的点 ' + n); });
    }
    var faces = g.faces;
    if (!Array.isArray(faces) || faces.length < 4 || faces.length > 80) fail('faces 至少需要 4 个面');
    var used = {}, edges = {};
    faces.forEach(function (f, i) {
      if (!Array.isArray(f) || f.length < 3 || new Set(f).size !== f.length) fail('面 ' + (i + 1) + ' 至少需要 3 个不同的点');
      known(f, '面 ' + (i + 1));
      var p = f.map(function (n) { used[n] = true; return points[n]; }), n = [0, 0, 0];
      for (var k = 0; k < p.length; k++) { var c = cross(p[k], p[(k + 1) % p.length]); n = [n[0] + c[0], n[1] + c[1], n[2] + c[2]]; }
      if (len(n) < 1e-9 * scale * scale) fail('面 ' + f.join('') + ' 退化');
      p.forEach(function (q) { if (Math.abs(dot(sub(q, p[0]), n)) > 1e-3 * scale * len(n)) fail('面 ' + f.join('') + ' 不共面'); });
      f.forEach(function (a, k) { var key = [a, f[(k + 1) % f.length]].sort().join('|'); edges[key] = (edges[key] || 0) + 1; });
    });
    Object.keys(edges).forEach(function (key) { if (edges[key] !== 2) fail('棱 ' + key.replace('|', '') + ' 没有恰好连着两个面，立体不封闭'); });
    var segments = g.segments || [];
    if (!Array.isArray(segments)) fail('segments 必须是数组');
    segments.forEach(function (s, i) {
      if (!Array.isArray(s) || s.length !== 2 || s[0] === s[1]) fail('连线 ' + (i + 1) + ' 无效');
      known(s, '连线 ' + s.join(''));
      used[s[0]] = used[s[1]] = true;
    });
    names.forEach(function (n) { if (!used[n]) fail('点 ' + n + ' 不在任何面或连线上'); });
    var marks = g.marks || [];
    if (!Array.isArray(marks) || marks.length > 80) fail('marks 必须是至多 80 项的数组');
    marks.forEach(function (m, i) {
      if (!m || ['label', 'length', 'right-angle', 'segment'].indexOf(m.type) < 0) fail('标记 ' + (i + 1) + ' 的 type 无效');
      known([m.point, m.from, m.to, m.at].filter(function (n) { return n != null; }), '标记 ' + (i + 1));
      if (m.type === 'length') {
        var d = len(sub(points[m.from], points[m.to]));
        if (!isFinite(Number(m.text)) || String(question).indexOf(String(m.text)) < 0) fail('长度 ' + m.text + ' 不是原题给出的数');
        if (Math.abs(d - Number(m.text)) > 1e-3 * Math.max(1, Number(m.text))) fail(m.from + m.to + ' 实际长 ' + d.toFixed(3) + '，与标注 ' + m.text + ' 不符');
      }
      if (m.type === 'right-angle') {
        var u = sub(points[m.from], points[m.at]), v = sub(points[m.to], points[m.at]);
        if (Math.abs(dot(u, v)) > 1e-3 * len(u) * len(v)) fail('∠' + m.from + m.at + m.to + ' 不是直角');
      }
    });
    return { title: title, points: points, faces: faces, segments: segments, marks: marks };
  }
  function validate(raw, question) {
    try { return { ok: true, spec: check(raw, question) }; }
    catch (e) { return { ok: false, error: String(e && e.message || e).slice(0, 180) }; }
  }
  return { validate: validate };
})();
