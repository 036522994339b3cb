// Hand-written stand-in for Compose foundation's LazyItemScope (the scope of one item's content).
package w;

public class c_2 {
}
