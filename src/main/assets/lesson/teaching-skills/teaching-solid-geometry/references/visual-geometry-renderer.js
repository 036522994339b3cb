// The image solid geometry's page (LessonHtmlRenderer's visual geometry kind, after the mesh-v1 pieces): the checked
// spec in window.lessonVisualGeometrySpec ({title, points, faces, segments, marks}) as one solid in lessonViewport,
// centred, with its point names, the figure's other lines dashed and the length and right-angle marks.
(function () {
  var spec = window.lessonVisualGeometrySpec, names = Object.keys(spec.points);
  var centre = [0, 1, 2].map(function (k) { return names.reduce(function (s, n) { return s + spec.points[n][k]; }, 0) / names.length; });
  function at(n) { var p = spec.points[n]; return [p[0] - centre[0], p[1] - centre[1], p[2] - centre[2]]; }
  var onFaces = names.filter(function (n) { return spec.faces.some(function (f) { return f.indexOf(n) >= 0; }); });
  var labels = names.map(function (n) { return { text: n, at: at(n) }; });
  var segments = spec.segments.map(function (s) { return [at(s[0]), at(s[1])]; });
  (spec.marks || []).forEach(function (m) {
    if (m.type === 'segment' || m.type === 'length') segments.push([at(m.from), at(m.to)]);
    if (m.type === 'length') labels.push({ text: String(m.text), at: at(m.from).map(function (v, k) { return (v + at(m.to)[k]) / 2; }) });
    if (m.type === 'right-angle') labels.push({ text: '∟', at: at(m.at) });
  });
  var solid = lessonMesh.polyhedron(spec.title, onFaces.map(at), spec.faces.map(function (f) {
    return f.map(function (n) { return onFaces.indexOf(n); });
  }), { labels: labels, segments: segments });
  lessonViewport.mount('#lesson-root', [solid], { title: spec.title });
})();
