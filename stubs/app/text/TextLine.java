// Hand-written stand-in for Compose UI's MeasurePolicy of a Box under the later name app.text.TextLine: the value that
// app.layout.FillLayouts.boxPolicy hands the node's measure-policy slot.
package app.text;

public interface TextLine {
}
