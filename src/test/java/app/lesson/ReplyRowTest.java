package app.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;
import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The floating assistant panel's menu 粘贴 AI 返回内容 takes a reply pasted from another AI (UiActionTask 7) as the
 * conversation's artifact, opened for review; the send places it; the menu's list of works (LessonItemColumn) and the
 * reply row's 查看作品 open it for review again handed to the chat, the row's other button apart from the chat
 * (ResetActionHandler 1 and 0).
 */
@RunWith(RobolectricTestRunner.class)
public class ReplyRowTest {
    private static final String HINT = "先检查图形、公式和按钮。此时笔记还未更改。";

    @Test
    public void aPastedReplyIsOpenedFromTheReplyRowAndPlaced() {
        AppDriver app = AppDriver.launchPast("Allow AI");
        app.click("函数");
        app.clickLabel("menuIcon");
        app.click("粘贴 AI 返回内容");
        app.typeTop("", "<!doctype html><html><head><title>杠杆原理</title></head><body><p>支点、动力臂与阻力臂</p></body></html>");
        app.click("接收 AI 返回内容");
        assertTrue(app.host().dumpTree(), app.host().texts().contains("已接收「杠杆原理」。"));
        assertTrue(app.host().texts().contains(HINT));

        ItemGroup page = (ItemGroup) app.activity.editor.canvasState.document.pages.get(0);
        int before = page.items.size();
        app.type("", "放在本页");
        app.click("发送问题");
        assertTrue(app.await(() -> page.items.size() == before + 1));
        assertEquals("杠杆原理", ((LessonItem) page.items.get(before)).title);
        assertFalse(app.host().texts().contains(HINT));

        AiReplyParserKt.AssistantPanelStates panel = AiReplyParserKt.AssistantPanelStates.of(app.activity.editor);
        app.clickLabel("menuIcon");
        app.click("作品版本与原始回复");
        app.click("杠杆原理");
        assertTrue(app.host().dumpTree(), app.host().texts().contains(HINT));
        assertTrue((Boolean) panel.aidChat.getValue());
        app.clickLabel("replyExtraIcon"); // reviewed apart from the chat
        assertTrue(app.host().dumpTree(), app.host().texts().contains(HINT));
        assertFalse((Boolean) panel.aidChat.getValue());
        app.click("查看作品 · 杠杆原理"); // reviewed as the chat's work
        assertEquals("杠杆原理", panel.jobs[1].getResult().b);
        assertTrue((Boolean) panel.aidChat.getValue());
    }

    @Test
    public void aReplyOverTheLimitIsRefusedAndTheInputKept() {
        AppDriver app = AppDriver.launchPast("Allow AI");
        app.click("函数");
        app.clickLabel("menuIcon");
        app.click("粘贴 AI 返回内容");
        app.typeTop("", "<p>短回复</p>");
        app.typeTop("<p>短回复</p>", "x".repeat(180001));
        assertTrue(app.host().dumpTree(), app.host().texts().contains("返回内容超过 18 万字符，请拆分后接收；原输入已保留"));
        assertTrue(app.host().texts().contains("<p>短回复</p>"));
    }
}
