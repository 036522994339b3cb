// Hand-written stand-in for foundation's PagerState under the later name node.Navigator: y.d0_2.
package node;

public class Navigator extends y.d0_2 {
}
