// Part of the "mesh-v1" lesson runtime (LessonHtmlBuilder.lessonFiles): a block on an incline and its forces.
// lessonBlockForces.resolve({mass, angle (degrees), mu, g, push (along the slope, up positive)}) gives gravity,
// normal force, friction (static up to mu·N, else kinetic against the motion), net force and acceleration along
// the slope (down positive); mount(container, options) draws the slope, the block and the force arrows, with
// sliders for the angle and the friction coefficient.
var lessonBlockForces = (function () {
  function resolve(o) {
    var m = o.mass || 1, g = o.g || 9.8, a = (o.angle || 0) * Math.PI / 180, mu = o.mu || 0, push = o.push || 0;
    var gravity = m * g, normal = m * g * Math.cos(a), along = m * g * Math.sin(a) - push;
    var friction = Math.abs(along) <= mu * normal ? -along : -Math.sign(along) * mu * normal;
    var net = along + friction;
    return { gravity: gravity, normal: normal, friction: friction, along: along, net: net, acceleration: net / m,
      sliding: Math.abs(net) > 1e-9 };
  }
  function mount(container, options) {
    var o = Object.assign({ mass: 1, angle: 30, mu: 0.3, g: 9.8 }, options);
    var root = lessonControls.host(container);
    var surface = lessonControls.canvas(root, o.width || 360, o.height || 260);
    var show = lessonControls.readout(root, '');
    function redraw() {
      var ctx = surface.ctx, w = surface.width, h = surface.height, a = o.angle * Math.PI / 180, r = resolve(o);
      ctx.clearRect(0, 0, w, h);
      var base = [40, h - 30], len = w - 80, top = [base[0] + len, base[1] - len * Math.tan(a)];
      ctx.fillStyle = '#ddd'; ctx.beginPath(); ctx.moveTo(base[0], base[1]); ctx.lineTo(top[0], base[1]);
      ctx.lineTo(top[0], top[1]); ctx.closePath(); ctx.fill();
      var c = [base[0] + len * 0.6, base[1] - len * 0.6 * Math.tan(a)], up = [-Math.sin(a), -Math.cos(a)];
      var dir = [Math.cos(a), -Math.sin(a)], centre = [c[0] + up[0] * 18, c[1] + up[1] * 18];
      ctx.save(); ctx.translate(centre[0], centre[1]); ctx.rotate(-a); ctx.fillStyle = '#8fb8de';
      ctx.fillRect(-24, -18, 48, 36); ctx.restore();
      var s = 60 / Math.max(r.gravity, 1e-9);
      lessonControls.arrow(ctx, centre[0], centre[1], centre[0], centre[1] + r.gravity * s, '#d62728', 'G');
      lessonControls.arrow(ctx, centre[0], centre[1], centre[0] + up[0] * r.normal * s, centre[1] + up[1] * r.normal * s, '#1f77b4', 'N');
      if (Math.abs(r.friction) > 1e-9) {
        lessonControls.arrow(ctx, centre[0], centre[1], centre[0] + dir[0] * r.friction * s, centre[1] + dir[1] * r.friction * s, '#2ca02c', 'f');
      }
      show('a = ' + r.acceleration.toFixed(2) + ' m/s²' + (r.sliding ? '（滑动）' : '（静止）'));
    }
    lessonControls.slider(root, '倾角', 0, 80, 1, o.angle, function (v) { o.angle = v; redraw(); });
    lessonControls.slider(root, 'μ', 0, 1, 0.01, o.mu, function (v) { o.mu = v; redraw(); });
    redraw();
    return { options: o, redraw: redraw };
  }
  return { resolve: resolve, mount: mount };
})();
