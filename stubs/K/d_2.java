// Stand-in for a Compose foundation gesture state under the short name K.d_2, written from its one caller
// (app.ui.compose.PointerHandler kind 2, through K.c_2): it is told where each gesture goes down (an Offset packed as a long).
package K;

public interface d_2 {
    void onDown(long position);
}
