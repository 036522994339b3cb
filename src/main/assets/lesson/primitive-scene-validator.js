// The three-dimensional scene's checks (PrimitiveSceneValidator runs it in a page of its own). A scene is
// {version: 2, title, solids: [{id, name, kind: 'prism' | 'pyramid', base: [[x,y,z]...], extrude: [x,y,z] | apex:
// [x,y,z]}], points: {name: [x,y,z]}, contacts: [{solids: [id, id], polygon: [[x,y,z]...]}], marks: [...]}, as
// lesson/primitive-scene-prompt.txt asks for. PaperLabPrimitiveScene.evaluateGeometry checks the solids, points and
// contacts (marks must be empty) and gives the scene; evaluate checks the marks too and gives the page for the
// mesh-v1 runtime; diagnoseMarks tells what is wrong with marks put on a checked scene.
var PaperLabPrimitiveScene = (function () {
  var EPS = 1e-6;
  function sub(a, b) { return [a[0] - b[0], a[1] - b[1], a[2] - b[2]]; }
  function dot(a, b) { return a[0] * b[0] + a[1] * b[1] + a[2] * b[2]; }
  function cross(a, b) { return [a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0]]; }
  function len(a) { return Math.sqrt(dot(a, a)); }
  function fail(message) { throw new Error(message); }
  function point(p, what) {
    if (!Array.isArray(p) || p.length !== 3 || !p.every(function (v) { return typeof v === 'number' && isFinite(v) && Math.abs(v) <= 1e4; })) {
      fail(what + ' 不是有效的三维坐标');
    }
    return p;
  }
  function normal(poly) {
    var n = [0, 0, 0];
    for (var i = 0; i < poly.length; i++) {
      var c = cross(poly[i], poly[(i + 1) % poly.length]);
      n = [n[0] + c[0], n[1] + c[1], n[2] + c[2]];
    }
    return n;
  }
  // A planar convex polygon of at least 3 points; its unit normal.
  function convex(poly, what, scale) {
    if (!Array.isArray(poly) || poly.length < 3 || poly.length > 64) fail(what + ' 至少需要 3 个点');
    poly.forEach(function (p) { point(p, what); });
    var n = normal(poly), size = len(n);
    if (size < EPS * scale * scale) fail(what + ' 退化为线段');
    n = n.map(function (v) { return v / size; });
    for (var i = 0; i < poly.length; i++) {
      if (Math.abs(dot(sub(poly[i], poly[0]), n)) > 1e-4 * scale) fail(what + ' 不共面');
      var turn = dot(cross(sub(poly[(i + 1) % poly.length], poly[i]), sub(poly[(i + 2) % poly.length], poly[(i + 1) % poly.length])), n);
      if (turn < -EPS * scale * scale) fail(what + ' 不是凸多边形');
    }
    return n;
  }
  function solidOf(s, index) {
    var what = '实体 ' + (s && s.id || index + 1);
    if (!s || typeof s.id !== 'string' || !s.id) fail('实体 ' + (index + 1) + ' 缺少 id');
    if (s.kind !== 'prism' && s.kind !== 'pyramid') fail(what + ' 的 kind 只能是 prism 或 pyramid');
    var scale = Math.max(1, len(sub(point(s.base && s.base[0], what + ' 的底面'), point(s.base && s.base[1], what + ' 的底面'))));
    var n = convex(s.base, what + ' 的底面', scale), base = s.base, k = base.length, vertices = base.slice(), faces = [];
    if (s.kind === 'prism') {
      var e = point(s.extrude, what + ' 的拉伸方向');
      if (Math.abs(dot(e, n)) < 1e-3 * len(e) || len(e) < EPS) fail(what + ' 的拉伸方向与底面平行');
      base.forEach(function (p) { vertices.push([p[0] + e[0], p[1] + e[1], p[2] + e[2]]); });
      for (var i = 0; i < k; i++) faces.push([i, (i + 1) % k, k + (i + 1) % k, k + i]);
      faces.push(base.map(function (p, i) { return i; }), base.map(function (p, i) { return k + i; }));
    } else {
      var apex = point(s.apex, what + ' 的顶点');
      if (Math.abs(dot(sub(apex, base[0]), n)) < 1e-3 * scale) fail(what + ' 的顶点在底面上');
      vertices.push(apex);
      for (var j = 0; j < k; j++) faces.push([j, (j + 1) % k, k]);
      faces.push(base.map(function (p, i) { return i; }));
    }
    return { id: s.id, name: String(s.name || s.id), vertices: vertices, faces: faces, scale: scale };
  }
  // Whether p lies on one of the solid's faces.
  function onSurface(solid, p) {
    return solid.faces.some(function (face) {
      var poly = face.map(function (i) { return solid.vertices[i]; }), n = normal(poly), size = len(n);
      if (Math.abs(dot(sub(p, poly[0]), n)) > 1e-4 * solid.scale * size) return false;
      var sign = 0;
      for (var i = 0; i < poly.length; i++) {
        var t = dot(cross(sub(poly[(i + 1) % poly.length], poly[i]), sub(p, poly[i])), n);
        if (Math.abs(t) <= 1e-6 * size * solid.scale) continue;
        if (sign && Math.sign(t) !== sign) return false;
        sign = Math.sign(t);
      }
      return true;
    });
  }
  function geometry(raw) {
    var scene;
    try { scene = typeof raw === 'string' ? JSON.parse(raw) : raw; } catch (e) { fail('场景不是有效 JSON'); }
    if (!scene || typeof scene !== 'object') fail('场景不是 JSON 对象');
    var title = typeof scene.title === 'string' ? scene.title.trim() : '';
    if (!title || title.length > 80) fail('场景标题为空或过长');
    if (!Array.isArray(scene.solids) || scene.solids.length < 1 || scene.solids.length > 12) fail('solids 需要 1 到 12 个实体');
    var solids = scene.solids.map(solidOf), byId = {};
    solids.forEach(function (s) { if (byId[s.id]) fail('实体 id 重复：' + s.id); byId[s.id] = s; });
    var points = scene.points || {};
    Object.keys(points).forEach(function (name) {
      if (!/^[A-Za-z][A-Za-z0-9_']{0,5}$/.test(name)) fail('点名无效：' + name);
      point(points[name], '点 ' + name);
      if (!solids.some(function (s) { return onSurface(s, points[name]); })) fail('点 ' + name + ' 不在任何实体表面上');
    });
    var contacts = scene.contacts || [], joined = {};
    contacts.forEach(function (c, i) {
      var pair = c && c.solids;
      if (!Array.isArray(pair) || pair.length !== 2 || !byId[pair[0]] || !byId[pair[1]] || pair[0] === pair[1]) fail('接触面 ' + (i + 1) + ' 的实体无效');
      convex(c.polygon, '接触面 ' + (i + 1), byId[pair[0]].scale);
      c.polygon.forEach(function (p) {
        if (!onSurface(byId[pair[0]], p) || !onSurface(byId[pair[1]], p)) fail('接触面 ' + (i + 1) + ' 不在两个实体的表面上');
      });
      joined[pair[0]] = joined[pair[1]] = true;
    });
    if (solids.length > 1 && solids.some(function (s) { return !joined[s.id]; })) fail('多个实体必须用 contacts 写明真实接触面');
    return { scene: scene, title: title, solids: solids, points: points };
  }
  function checkMarks(g, marks, question) {
    var problems = [];
    if (!Array.isArray(marks)) return ['marks 必须是数组'];
    marks.slice(0, 80).forEach(function (m, i) {
      var what = '标记 ' + (i + 1), p = g.points;
      var names = m ? [m.point, m.from, m.to, m.at].filter(function (n) { return n != null; }) : [];
      var missing = names.filter(function (n) { return !p[n]; });
      if (!m || ['label', 'length', 'right-angle', 'segment'].indexOf(m.type) < 0) problems.push(what + ' 的 type 无效');
      else if (!names.length || missing.length) problems.push(what + ' 用了不存在的点 ' + missing.join('、'));
      else if (m.type === 'length') {
        var value = Number(m.text), d = len(sub(p[m.from], p[m.to]));
        if (!isFinite(value) || String(question).indexOf(String(m.text)) < 0) problems.push(what + ' 的长度 ' + m.text + ' 不是原题给出的数');
        else if (Math.abs(d - value) > 1e-3 * Math.max(1, value)) problems.push(what + '：' + m.from + m.to + ' 实际长 ' + d.toFixed(3) + '，与标注 ' + m.text + ' 不符');
      } else if (m.type === 'right-angle') {
        var u = sub(p[m.from], p[m.at]), v = sub(p[m.to], p[m.at]);
        if (Math.abs(dot(u, v)) > 1e-3 * len(u) * len(v)) problems.push(what + '：∠' + m.from + m.at + m.to + ' 不是直角');
      }
    });
    if (marks.length > 80) problems.push('标记过多（最多 80 个）');
    return problems;
  }
  function page(g, marks, style) {
    var p = g.points, labels = Object.keys(p).map(function (n) { return { text: n, at: p[n] }; }), segments = [];
    marks.forEach(function (m) {
      if (m.type === 'segment' || m.type === 'length') segments.push([p[m.from], p[m.to]]);
      if (m.type === 'length') labels.push({ text: String(m.text), at: p[m.from].map(function (v, k) { return (v + p[m.to][k]) / 2; }) });
      if (m.type === 'right-angle') labels.push({ text: '∟', at: p[m.at] });
    });
    var data = { title: g.title, solids: g.solids.map(function (s) { return { name: s.name, vertices: s.vertices, faces: s.faces }; }),
      labels: labels, segments: segments };
    var centre = [0, 1, 2].map(function (k) {
      var all = [].concat.apply([], data.solids.map(function (s) { return s.vertices; }));
      return all.reduce(function (t, v) { return t + v[k]; }, 0) / all.length;
    });
    return '<!doctype html>\n<html lang="zh-CN"><head><meta charset="utf-8"><meta name="viewport" content="width=device-width,initial-scale=1">' +
      '<style>body{margin:0;font:15px/1.5 sans-serif;background:#fbf8f1;color:#222}body.ink{background:#16181d;color:#e8e8e8}' +
      'body.sand{background:#f3e9d2}#lesson-root{padding:12px}button{margin:2px}</style></head><body class="' + style + '">' +
      '<main id="lesson-root"></main><script>(function(){var d=' + JSON.stringify(data).replace(/</g, '\\u003c') +
      ',c=' + JSON.stringify(centre) + ';function at(v){return [v[0]-c[0],v[1]-c[1],v[2]-c[2]];}' +
      'var parts=d.solids.map(function(s,i){return lessonMesh.polyhedron(s.name,s.vertices.map(at),s.faces,' +
      'i?{}:{labels:d.labels.map(function(l){return {text:l.text,at:at(l.at)};}),segments:d.segments.map(function(s){return [at(s[0]),at(s[1])];})});});' +
      'lessonViewport.mount("#lesson-root",parts,{title:d.title});})();</script></body></html>';
  }
  function guard(run) {
    try { return run(); } catch (e) { return { ok: false, error: String(e && e.message || e).slice(0, 180) }; }
  }
  function evaluateGeometry(raw, question, style) {
    return guard(function () {
      var g = geometry(raw);
      if (g.scene.marks != null && (!Array.isArray(g.scene.marks) || g.scene.marks.length)) fail('几何阶段 marks 必须为空数组');
      g.scene.marks = [];
      return { ok: true, title: g.title, scene: JSON.stringify(g.scene) };
    });
  }
  function evaluate(raw, question, style) {
    return guard(function () {
      var g = geometry(raw), marks = g.scene.marks || [], problems = checkMarks(g, marks, question);
      if (problems.length) fail(problems[0]);
      return { ok: true, title: g.title, html: page(g, marks, style) };
    });
  }
  function diagnoseMarks(geometryJson, marksJson, question) {
    try {
      var marks = JSON.parse(marksJson);
      return checkMarks(geometry(geometryJson), Array.isArray(marks) ? marks : marks.marks, question).join('；');
    } catch (e) { return String(e && e.message || e); }
  }
  return { evaluate: evaluate, evaluateGeometry: evaluateGeometry, diagnoseMarks: diagnoseMarks };
})();
