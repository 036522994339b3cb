/*
 * Provides three-argument composable bodies, picked by kind, for a button label, a dropdown menu,
 * a text button label, a flow row of choice chips and an update button. Each body casts its first
 * argument to a receiver scope, its second to the composer and its third to the change flags. It
 * then either emits content or calls X() to skip when composer.U reports nothing to redo. state
 * and otherState are two observable values shared by all kinds, read to pick a label or captured
 * in child callbacks.
 */
package app.sync;

import S.U2_2;

import androidx.compose.runtime.State;

import app.editor2.DispatchLambda;
import app.editor2.SettingsScreenKt;
import app.plugin.SetTextAction;
import app.ui3.StateUpdater;
import app.update.DownloadState;

import java.util.List;

import org.json.JSONObject;

import u.A0_2;

public class SettingsContent implements T2.f_2 {
    /**
     * Cases 0 to 3 are explicit, and any other value renders the update button label.
     */
    public final int kind;
    public final W.Z_2 state;
    public final W.Z_2 otherState;

    public SettingsContent(int kind, W.Z_2 state, W.Z_2 otherState) {
        this.kind = kind;
        this.state = state;
        this.otherState = otherState;
    }

    @Override
    public final Object d(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                {
                    A0_2 scope = (A0_2) first;
                    W.G_2 composer = (W.G_2) second;
                    int intValue = (Integer) third;
                    U2.j_2.f("$this$Button", scope);
                    // U gets bit 0 of the flags and whether bits 0 and 4 together differ from 16.
                    // When it returns false, the else branch calls X() instead of emitting
                    // anything.
                    if (composer.U(intValue & 1, (intValue & 17) != 16)) {
                        // The label priority is fixed: while state unwraps to true, the first
                        // label wins whatever otherState holds. Otherwise a true otherState picks
                        // the second label, and false picks the third.
                        U2_2.b(AccountScreenKt.unwrapBoolean(this.state) ? "正在连接…"
                                : ((Boolean) otherState.getValue()).booleanValue() ? "创建账号并同步"
                                : "登录并同步", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 0, 0, 262142);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    u.z_2 menu = (u.z_2) first;
                    W.G_2 composer = (W.G_2) second;
                    int intValue = (Integer) third;
                    U2.j_2.f("$this$StudioDropdownMenu", menu);
                    if (composer.U(intValue & 1, (intValue & 17) != 16)) {
                        // R() returns the stored slot, and W.j_2.a marks an empty slot. The
                        // StateUpdater over both states is therefore built once, stored with n0,
                        // and reused on later recompositions.
                        Object value = composer.R();
                        if (value == W.j_2.a) {
                            value = new StateUpdater(11, this.state, otherState);
                            composer.n0(value);
                        }
                        SettingsScreenKt.ToolPicker((T2.c_2) value, composer, 6);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    A0_2 scope = (A0_2) first;
                    W.G_2 composer = (W.G_2) second;
                    int intValue = (Integer) third;
                    U2.j_2.f("$this$TextButton", scope);
                    if (composer.U(intValue & 1, (intValue & 17) != 16)) {
                        // A true state wins. Otherwise a null JSONObject in otherState gives the
                        // second label, and any non-null object gives the third.
                        U2_2.b(((Boolean) this.state.getValue()).booleanValue() ? "查询发送状态"
                                : (JSONObject) otherState.getValue() == null ? "发送到 ChatGPT"
                                : "重试本次发送", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    u.T_2 row = (u.T_2) first;
                    W.G_2 composer = (W.G_2) second;
                    int intValue = (Integer) third;
                    U2.j_2.f("$this$FlowRow", row);
                    if (composer.U(intValue & 1, (intValue & 17) != 16)) {
                        // Emits one chip per fixed label, in array order.
                        for (String item : (List<String>) G2.m_2.h0(new String[]{"发现", "已安装",
                                "开发插件"})) {
                            W.Z_2 state = this.state;
                            // A chip is selected when the string in state equals its label,
                            // compared through U2.j_2.b.
                            boolean selected = U2.j_2.b((String) state.getValue(), item);
                            boolean changed = composer.g(item);
                            Object value = composer.R();
                            // The click action is rebuilt when g reports the item changed or when
                            // the slot is empty. Each chip therefore keeps a SetTextAction bound
                            // to its own item and to state.
                            if (changed || value == W.j_2.a) {
                                value = new SetTextAction(item, state, 3);
                                composer.n0(value);
                            }
                            S.P.b(selected, (T2.a_2) value, g0.j_2.d(-644247070, new DispatchLambda(10, item, otherState), composer), null, false, null, null,
                                    null, null, composer, 384, 4088);
                        }
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    A0_2 scope = (A0_2) first;
                    W.G_2 composer = (W.G_2) second;
                    int intValue = (Integer) third;
                    U2.j_2.f("$this$Button", scope);
                    if (composer.U(intValue & 1, (intValue & 17) != 16)) {
                        String text;
                        // The checks run in order: ready, downloading, checking. After that,
                        // "available", or "error" with a non-null error, gives the download label,
                        // and every other status gives the check label. For example, status
                        // "error" with a null error makes the right side of && true, so the check
                        // label is used. With a non-null error that side is false, so the download
                        // label is used.
                        if ((Boolean) this.state.getValue()) {
                            text = "正在准备安装…";
                        } else {
                            State state = otherState;
                            text = ((DownloadState) state.getValue()).status.equals("ready") ? "安装更新"
                                    : ((DownloadState) state.getValue()).status.equals("downloading") ? "取消下载"
                                    : ((DownloadState) state.getValue()).status.equals("checking") ? "正在检查…"
                                    : !((DownloadState) state.getValue()).status.equals("available") && (!((DownloadState) state.getValue()).status
                                    .equals("error") || ((DownloadState) state.getValue()).error == null)
                                    ? "检查更新" : "下载并更新";
                        }
                        U2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
