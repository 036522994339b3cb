// Stand-in, written from its one caller (app.compose.SwitchTask case 5): a use count packed with a 4-bit tag in bits
// 27..30.
package concurrency;

public final class PackedCounter extends java.util.concurrent.atomic.AtomicInteger {
}
