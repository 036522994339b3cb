// Part of the "mesh-v1" lesson runtime (LessonHtmlBuilder.lessonFiles): solids as meshes and their orthographic
// projection. A part is {name, color, vertices: [[x,y,z]...], faces: [[vertex indices, counter-clockwise seen from
// outside]...], offset: [x,y,z]}; y points up. box, prism, pyramid, cylinder, cone and polyhedron build parts;
// polyhedron turns each face of a convex solid outwards; options.segments [[[x,y,z],[x,y,z]]...] are drawn as dashed
// lines over the faces and options.labels [{text, at}] as texts. project maps a point to the screen for a view ('front', 'side', 'top' or {yaw, pitch} in radians); draw paints
// the parts on a 2-D canvas context, far faces first, with the edges of each face.
var lessonMesh = (function () {
  var palette = ['#8fb8de', '#f2b880', '#9fd8a4', '#d8a4d8', '#f2e28c', '#a4c8c8'];
  var count = 0;
  function part(name, vertices, faces, options) {
    options = options || {};
    if (!vertices.length || !faces.length) throw new Error('lessonMesh: a part needs vertices and faces');
    return { name: String(name || '部件' + (count + 1)), color: options.color || palette[count++ % palette.length],
      vertices: vertices, faces: faces, offset: (options.offset || [0, 0, 0]).slice(), labels: options.labels || [],
      segments: options.segments || [] };
  }
  // A right prism over a base polygon [[x,z]...] in the plane y = 0, of height h.
  function extrude(name, base, h, options) {
    var n = base.length, vertices = [], faces = [], top = [], bottom = [];
    base.forEach(function (p) { vertices.push([p[0], 0, p[1]]); });
    base.forEach(function (p) { vertices.push([p[0], h, p[1]]); });
    for (var i = 0; i < n; i++) {
      var j = (i + 1) % n;
      faces.push([i, n + i, n + j, j]);
      bottom.push(i); top.unshift(n + i);
    }
    faces.push(bottom, top);
    return part(name, vertices, faces, options);
  }
  function regular(n, r) {
    var base = [];
    for (var i = 0; i < n; i++) base.push([r * Math.cos(2 * Math.PI * i / n), r * Math.sin(2 * Math.PI * i / n)]);
    return base;
  }
  function box(w, h, d, options) {
    var o = options || {};
    var p = extrude(o.name || '长方体', [[-w / 2, -d / 2], [w / 2, -d / 2], [w / 2, d / 2], [-w / 2, d / 2]], h, o);
    p.vertices.forEach(function (v) { v[1] -= h / 2; });
    return p;
  }
  function prism(n, r, h, options) { return extrude((options || {}).name || n + '棱柱', regular(n, r), h, options); }
  function cylinder(r, h, options) { return extrude((options || {}).name || '圆柱', regular(48, r), h, options); }
  function pyramid(n, r, h, options) {
    var base = regular(n, r), vertices = base.map(function (p) { return [p[0], 0, p[1]]; }), faces = [], bottom = [];
    vertices.push([0, h, 0]);
    for (var i = 0; i < n; i++) { faces.push([i, n, (i + 1) % n]); bottom.push(i); }
    faces.push(bottom);
    return part((options || {}).name || n + '棱锥', vertices, faces, options);
  }
  function cone(r, h, options) { return pyramid(48, r, h, Object.assign({ name: '圆锥' }, options)); }
  function polyhedron(name, vertices, faces, options) {
    var c = [0, 1, 2].map(function (k) { return vertices.reduce(function (s, v) { return s + v[k]; }, 0) / vertices.length; });
    return part(name, vertices, faces.map(function (face) {
      var a = vertices[face[0]], b = vertices[face[1]], d = vertices[face[2]];
      var u = [b[0] - a[0], b[1] - a[1], b[2] - a[2]], v = [d[0] - a[0], d[1] - a[1], d[2] - a[2]];
      var n = [u[1] * v[2] - u[2] * v[1], u[2] * v[0] - u[0] * v[2], u[0] * v[1] - u[1] * v[0]];
      var out = n[0] * (a[0] - c[0]) + n[1] * (a[1] - c[1]) + n[2] * (a[2] - c[2]);
      return out < 0 ? face.slice().reverse() : face;
    }), options);
  }
  function angles(view) {
    if (view === 'front') return { yaw: 0, pitch: 0 };
    if (view === 'side') return { yaw: -Math.PI / 2, pitch: 0 };
    if (view === 'top') return { yaw: 0, pitch: Math.PI / 2 };
    return view || { yaw: -0.6, pitch: 0.45 };
  }
  // The point turned by the view: x to the right, y up, z towards the viewer.
  function turn(point, view) {
    var a = angles(view), cy = Math.cos(a.yaw), sy = Math.sin(a.yaw), cp = Math.cos(a.pitch), sp = Math.sin(a.pitch);
    var x = point[0] * cy + point[2] * sy, z = -point[0] * sy + point[2] * cy;
    return [x, point[1] * cp - z * sp, point[1] * sp + z * cp];
  }
  function project(point, view) { var t = turn(point, view); return [t[0], t[1]]; }
  function world(p, i) { var v = p.vertices[i]; return [v[0] + p.offset[0], v[1] + p.offset[1], v[2] + p.offset[2]]; }
  function bounds(parts) {
    var r = 0;
    parts.forEach(function (p) {
      p.vertices.forEach(function (v, i) { var w = world(p, i); r = Math.max(r, Math.hypot(w[0], w[1], w[2])); });
    });
    return r || 1;
  }
  // Paints the parts on ctx centred at (cx, cy), scale pixels a unit; returns the screen polygons drawn.
  function draw(ctx, parts, view, scale, cx, cy, selected) {
    var polys = [];
    parts.forEach(function (p) {
      p.faces.forEach(function (face) {
        var pts = face.map(function (i) { return turn(world(p, i), view); });
        var depth = pts.reduce(function (s, t) { return s + t[2]; }, 0) / pts.length;
        var ax = pts[1][0] - pts[0][0], ay = pts[1][1] - pts[0][1], bx = pts[2][0] - pts[0][0], by = pts[2][1] - pts[0][1];
        polys.push({ part: p, depth: depth, facing: ax * by - ay * bx > 1e-9,
          screen: pts.map(function (t) { return [cx + t[0] * scale, cy - t[1] * scale]; }) });
      });
    });
    polys.sort(function (a, b) { return a.depth - b.depth; });
    polys.forEach(function (poly) {
      ctx.beginPath();
      poly.screen.forEach(function (s, i) { if (i) ctx.lineTo(s[0], s[1]); else ctx.moveTo(s[0], s[1]); });
      ctx.closePath();
      ctx.globalAlpha = poly.facing ? 0.85 : 0.25;
      ctx.fillStyle = poly.part.color; ctx.fill();
      ctx.globalAlpha = 1;
      ctx.setLineDash(poly.facing ? [] : [4, 4]);
      ctx.strokeStyle = poly.part === selected ? '#d62728' : '#333'; ctx.lineWidth = poly.part === selected ? 2 : 1;
      ctx.stroke();
    });
    ctx.setLineDash([5, 4]); ctx.strokeStyle = '#d62728'; ctx.lineWidth = 1.5;
    parts.forEach(function (p) {
      p.segments.forEach(function (s) {
        var a = turn([s[0][0] + p.offset[0], s[0][1] + p.offset[1], s[0][2] + p.offset[2]], view);
        var b = turn([s[1][0] + p.offset[0], s[1][1] + p.offset[1], s[1][2] + p.offset[2]], view);
        ctx.beginPath(); ctx.moveTo(cx + a[0] * scale, cy - a[1] * scale); ctx.lineTo(cx + b[0] * scale, cy - b[1] * scale);
        ctx.stroke();
      });
    });
    ctx.setLineDash([]);
    ctx.fillStyle = '#111';
    parts.forEach(function (p) {
      p.labels.forEach(function (l) {
        var t = turn([l.at[0] + p.offset[0], l.at[1] + p.offset[1], l.at[2] + p.offset[2]], view);
        ctx.fillText(l.text, cx + t[0] * scale + 4, cy - t[1] * scale - 4);
      });
    });
    return polys;
  }
  return { part: part, extrude: extrude, box: box, prism: prism, pyramid: pyramid, cylinder: cylinder, cone: cone,
    polyhedron: polyhedron, turn: turn, project: project, bounds: bounds, draw: draw };
})();
