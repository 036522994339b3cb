// Hand-written stand-in for Compose UI's GraphicsLayer under the later name app.render4.RenderContext: the plain host
// draws no layers, so a layer keeps the properties it is given.
package app.render4

class RenderContext {
    var alpha = 1f
}
