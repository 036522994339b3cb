/*
 * Serves three unrelated roles chosen by the constructor, with the same four fields reinterpreted
 * in each. The first role is four framebuffers, each backed by a texture of half the requested
 * size. The second is a first-fit range allocator over a fixed capacity. The third is a
 * recursive-descent parser that turns an infix expression into Expression trees. Only the methods
 * matching the constructor used may be called, because each method casts primary and secondary to
 * its own type. The parser methods share width as read position, level as nesting depth and height
 * as node counter.
 */
package app.document;

import android.opengl.GLES20;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.lesson.CallExpression;
import app.lesson.Expression;
import app.lesson.NumberExpression;
import app.lesson.VariableExpression;

public final class TexturePacker {
    // 纹理高度 / 已分配总量 / 表达式节点数
    public int height;
    // 帧缓冲区 (int[]) / 空闲块起点 (ArrayList) / 表达式文本 (String)
    public final Serializable primary;
    // 纹理 (int[]) / 空闲块长度 (ArrayList) / 已定义变量 (LinkedHashSet)
    public final Object secondary;
    // 分配游标 / 尺寸调整标记 / 嵌套深度
    public int level;
    // 纹理宽度 / 容量 / 解析位置
    public int width;

    /**
     * 创建一个无效的 TexturePacker。
     * 宽度和高度将为 0。使用 resize() 来分配实际资源。
     */
    public TexturePacker() {
        // Four framebuffer names and four texture names; resize fills both arrays and attaches
        // texture i to framebuffer i, and both release and resize test only slot 0 to tell whether
        // they exist.
        this.primary = new int[4];
        this.secondary = new int[4];
        // resize acts only when its mode argument equals level, so an instance from this
        // constructor reacts to resize calls made with mode -1.
        this.level = -1;
    }

    /**
     * 创建一个指定容量的区间分配器。
     */
    public TexturePacker(int width) {
        // Here width is the total capacity and level, left at 0, is the bump cursor; primary and
        // secondary are parallel lists of free-block starts and lengths, kept sorted by start by
        // free.
        this.width = width;
        this.primary = new ArrayList<>();
        this.secondary = new ArrayList<>();
    }

    /**
     * 创建一个二维表达式解析器。
     */
    public TexturePacker(String expression, LinkedHashSet variables) {
        // Parsing begins at position 0 with depth and node count 0, and the position is never
        // moved back, so each instance parses one expression; variables lists the names a bare
        // identifier may resolve to.
        this.primary = expression;
        this.secondary = variables;
    }

    /**
     * 分配一段长度为 size 的区间，优先复用空闲块。
     * @return 区间起点；无法分配时为 null
     */
    public Integer allocate(int size) {
        ArrayList lengths = (ArrayList) this.secondary;
        ArrayList starts = (ArrayList) this.primary;
        // A non-positive size returns null before any state changes.
        if (size <= 0) {
            return null;
        }
        // First fit: free blocks are scanned in list order, which is ascending start order, and
        // the first one at least size long is used; only when none fits is the range taken from
        // the cursor.
        int count = starts.size();
        for (int index = 0; index < count; index++) {
            Object lengthObj = lengths.get(index);
            U2.j_2.e("get(...)", lengthObj);
            int length = ((Number) lengthObj).intValue();
            if (length >= size) {
                Object startObj = starts.get(index);
                U2.j_2.e("get(...)", startObj);
                int start = ((Number) startObj).intValue();
                // An exact fit drops the block from both parallel lists at the same index; a
                // larger block is shrunk from its front, e.g. block start 10 length 6 with size 4
                // returns 10 and leaves start 14 length 2.
                if (length == size) {
                    starts.remove(index);
                    U2.j_2.c(lengths.remove(index));
                } else {
                    starts.set(index, start + size);
                    lengths.set(index, length - size);
                }
                // height sums the lengths currently handed out; free subtracts them again.
                this.height += size;
                return start;
            }
        }
        int cursor = this.level;
        // The cursor path returns null when the range would pass the capacity, e.g. level 20,
        // width 32, size 16 gives 36 > 32; level is left unchanged then.
        if (cursor + size > this.width) {
            return null;
        }
        this.level = cursor + size;
        this.height += size;
        return cursor;
    }

    /**
     * 调整 FBO 和纹理的大小（取目标尺寸的一半，至少为 1）。
     * 仅当 mode 等于 level 时生效；如果尺寸相同且已分配，则不执行任何操作。
     * @param fullWidth  目标宽度
     * @param fullHeight 目标高度
     * @param mode       须等于 level
     */
    public void resize(int fullWidth, int fullHeight, int mode) {
        int[] framebuffers = (int[]) this.primary;
        int[] textures = (int[]) this.secondary;

        if (mode == this.level) {
            // Rounds half of each dimension up, so 1921 becomes 961, and the clamps below make 0
            // or a negative size still yield a 1-pixel target.
            int halfWidth = (fullWidth + 1) / 2;
            int halfHeight = (fullHeight + 1) / 2;

            if (halfWidth < 1) {
                halfWidth = 1;
            }
            if (halfHeight < 1) {
                halfHeight = 1;
            }

            // Rebuilds when the half size changed or when slot 0 holds no framebuffer, as after
            // construction or release; otherwise existing objects are kept. release runs first so
            // old names are deleted before new ones overwrite the arrays.
            if (halfWidth != this.width || halfHeight != this.height || framebuffers[0] == 0) {
                release();

                this.width = halfWidth;
                this.height = halfHeight;

                // These GLES20 calls need a current GL context on the calling thread; the
                // generated names go into the same arrays that release later deletes.
                GLES20.glGenFramebuffers(framebuffers.length, framebuffers, 0);
                GLES20.glGenTextures(textures.length, textures, 0);

                for (int index = 0; index < textures.length; index++) {
                    GLES20.glBindTexture(3553, textures[index]);
                    // Storage is allocated with a null pixel pointer, so texture contents are
                    // undefined until something renders into them.
                    GLES20.glTexImage2D(3553, 0, 6408, halfWidth, halfHeight, 0, 6408, 5121, null);
                    GLES20.glTexParameteri(3553, 10241, 9729);
                    GLES20.glTexParameteri(3553, 10240, 9729);
                    GLES20.glTexParameteri(3553, 10242, 33071);
                    GLES20.glTexParameteri(3553, 10243, 33071);

                    GLES20.glBindFramebuffer(36160, framebuffers[index]);
                    GLES20.glFramebufferTexture2D(36160, 36064, 3553, textures[index], 0);
                }
                // Binding 0 at the end leaves the default framebuffer bound instead of the last
                // one attached.
                GLES20.glBindFramebuffer(36160, 0);
            }
        }
    }

    /**
     * Highest-precedence level of the grammar, called by parseMulDiv for each factor: optional
     * signs, a primary, then an optional '^' exponent.
     */
    public Expression parseUnary() {
        Expression result;

        // Consumes a run of '+' and '-' signs, counting only the minus signs, so '+-+3' yields one
        // negation and '--x' yields neg(neg(x)).
        boolean plus = accept('+');
        String str = (String) this.primary;
        int negations = 0;
        while (plus || accept('-')) {
            if (!plus) {
                negations++;
            }
            plus = accept('+');
        }
        if (negations > 0) {
            // The operand comes from a recursive call that also takes any '^', so '-2^2' becomes
            // neg(pow(2,2)); signs add no nesting depth because level is raised only after this
            // branch.
            Expression operand = parseUnary();
            for (int count = 0; count < negations; count++) {
                List operands = G5.b_2.b0(operand);
                CallExpression call = new CallExpression("neg", operands);
                checkSize(call);
                operand = call;
            }
            return operand;
        }

        // Depth is shared with parseAddSub and parseMulDiv, each raising it by one, so a
        // parenthesised group or function call costs three; starting from parseAddSub at level 0
        // the primary inside k groups sits at 3 + 3k, which allows five nested groups and throws
        // at the sixth (21 > 20).
        this.level++;
        if (this.level > 20) {
            throw new IllegalArgumentException("\u4e8c\u7ef4\u8868\u8fbe\u5f0f\u5d4c\u5957\u8fc7\u6df1");
        }
        // The finally block restores level on both normal return and exception, keeping the shared
        // counter balanced across the recursion.
        try {
            // A parenthesised group returns the inner tree itself and adds no node of its own.
            if (accept('(')) {
                Expression inner = parseAddSub();
                if (!accept(')')) {
                    throw new IllegalArgumentException("\u4e8c\u7ef4\u8868\u8fbe\u5f0f\u62ec\u53f7\u672a\u95ed\u5408");
                }
                result = inner;
            } else {
                // Skipped characters are consumed first so start marks the first character of the
                // literal or name.
                skipWhitespace();
                int start = this.width;
                // A number starts with a digit or dot and runs over digits and dots, possibly
                // extended by the branch below, before the text up to width is converted.
                if (start < str.length() && (Character.isDigit(str.charAt(this.width)) || str.charAt(this.width) == '.')) {
                    while (this.width < str.length() && (Character.isDigit(str.charAt(this.width)) || str.charAt(this.width) == '.')) {
                        this.width++;
                    }
                    if (this.width < str.length()) {
                        if (c3.g_2.u0("eE", str.charAt(this.width))) {
                            this.width++;
                            if (this.width < str.length() && c3.g_2.u0("+-", str.charAt(this.width))) {
                                this.width++;
                            }
                            while (this.width < str.length() && Character.isDigit(str.charAt(this.width))) {
                                this.width++;
                            }
                        }
                    }
                    String text = str.substring(start, this.width);
                    U2.j_2.e("substring(...)", text);
                    Double number = c3.m_2.e0(text);
                    // A null result is rejected, and the negated comparisons also reject NaN and
                    // infinity, because any comparison with NaN is false; magnitudes above
                    // 1,000,000 throw too.
                    if (number == null || !(Math.abs(number.doubleValue()) <= Double.MAX_VALUE) || !(Math.abs(number.doubleValue()) <= 1000000.0d)) {
                        throw new IllegalArgumentException("\u4e8c\u7ef4\u8868\u8fbe\u5f0f\u6570\u5b57\u65e0\u6548");
                    }
                    result = new NumberExpression(number.doubleValue());
                    checkSize(result);
                } else {
                    // Anything that starts neither a number nor a letter, including end of input,
                    // throws here; a name then continues over letters, digits and underscores.
                    if (this.width >= str.length() || !Character.isLetter(str.charAt(this.width))) {
                        throw new IllegalArgumentException("\u4e8c\u7ef4\u8868\u8fbe\u5f0f\u542b\u4e0d\u652f\u6301\u7684\u7b26\u53f7");
                    }
                    while (this.width < str.length() && (Character.isLetterOrDigit(str.charAt(this.width)) || str.charAt(this.width) == '_')) {
                        this.width++;
                    }
                    String name = str.substring(start, this.width);
                    U2.j_2.e("substring(...)", name);
                    // A name followed by '(' must be one of the eight listed functions and takes
                    // exactly one argument, a full additive expression; a declared variable
                    // followed by '(' is still rejected as an unsupported function.
                    if (accept('(')) {
                        if (!G2.m_2.F0(new String[]{"sin", "cos", "tan", "abs", "sqrt", "exp", "ln", "log10"}).contains(name)) {
                            throw new IllegalArgumentException(("\u4e8c\u7ef4\u8868\u8fbe\u5f0f\u51fd\u6570 " + name + " \u4e0d\u53d7\u652f\u6301").toString());
                        }
                        Expression argument = parseAddSub();
                        if (!accept(')')) {
                            throw new IllegalArgumentException("\u4e8c\u7ef4\u8868\u8fbe\u5f0f\u51fd\u6570\u62ec\u53f7\u672a\u95ed\u5408");
                        }
                        List arguments = G5.b_2.b0(argument);
                        CallExpression call = new CallExpression(name, arguments);
                        checkSize(call);
                        result = call;
                    } else if (!name.equals("pi") && !name.equals("p")) {
                        if (name.equals("e")) {
                            result = new NumberExpression(2.718281828459045d);
                            checkSize(result);
                        } else {
                            if (!((LinkedHashSet) this.secondary).contains(name)) {
                                throw new IllegalArgumentException(("\u4e8c\u7ef4\u8868\u8fbe\u5f0f\u53d8\u91cf " + name + " \u672a\u5b9a\u4e49").toString());
                            }
                            VariableExpression variableExpression = new VariableExpression(name);
                            checkSize(variableExpression);
                            result = variableExpression;
                        }
                    } else {
                        result = new NumberExpression(3.141592653589793d);
                        checkSize(result);
                    }
                }
            }
        } finally {
            this.level--;
        }
        // '^' is checked after level is restored and its right side is a full parseUnary, so it
        // binds right to left: '2^3^2' becomes pow(2, pow(3, 2)) and '2^-1' is accepted; such
        // chains add no depth and are bounded only by the node count.
        if (accept('^')) {
            List operands = G2.m_2.h0(new Expression[]{result, parseUnary()});
            CallExpression power = new CallExpression("pow", operands);
            checkSize(power);
            return power;
        }
        return result;
    }

    /**
     * 释放 FBO 和纹理的资源。
     */
    public void release() {
        int[] textures = (int[]) this.secondary;
        int[] framebuffers = (int[]) this.primary;

        // Deletion runs only when slot 0 holds a name; afterwards only slot 0 is zeroed, which is
        // enough since this method and resize test slot 0 alone.
        if (framebuffers[0] != 0) {
            GLES20.glDeleteFramebuffers(framebuffers.length, framebuffers, 0);
        }
        if (textures[0] != 0) {
            GLES20.glDeleteTextures(textures.length, textures, 0);
        }

        framebuffers[0] = 0;
        textures[0] = 0;
        // Zero sizes make isAllocated false and force the next matching resize to rebuild.
        this.width = 0;
        this.height = 0;
    }

    /**
     * 回收末尾与 level 相接的空闲块，将 level 相应后移。
     */
    public void reset() {
        ArrayList lengths = (ArrayList) this.secondary;
        ArrayList starts = (ArrayList) this.primary;
        // Relies on the free lists being sorted by start, so the last block is the highest. E.g.
        // cursor 30 with free blocks (5,5) and (20,10) drops the second, moves the cursor to 20
        // and stops, since 5 + 5 = 10 is not 20.
        while (!starts.isEmpty()) {
            int last = starts.size() - 1;
            int lastStart = ((Number) starts.get(last)).intValue();
            Object lastLength = lengths.get(last);
            U2.j_2.e("get(...)", lastLength);
            if (lastStart + ((Number) lastLength).intValue() != this.level) {
                return;
            }
            Object startObj = starts.get(last);
            U2.j_2.e("get(...)", startObj);
            this.level = ((Number) startObj).intValue();
            starts.remove(last);
            lengths.remove(last);
        }
    }

    /**
     * 检查 FBO 和纹理是否已分配。
     * @return true 如果宽度和高度都大于 0。
     */
    public boolean isAllocated() {
        // resize never sets a size below 1, so this is true after a rebuilding resize and false
        // after release or the default constructor.
        return this.width > 0 && this.height > 0;
    }

    public void checkSize(Expression expression) {
        // Every node the parser builds passes through here, so height counts numbers, constants,
        // variables and calls alike and the 81st node throws; e.g. 'x+1' counts x, 1 and add,
        // leaving height 3.
        this.height++;
        if (this.height > 80) {
            throw new IllegalArgumentException("\u4e8c\u7ef4\u8868\u8fbe\u5f0f\u8fc7\u4e8e\u590d\u6742");
        }
    }

    public void bind(int index) {
        // index must be 0..3 to match the four framebuffers; the viewport covers the whole
        // half-size target.
        GLES20.glBindFramebuffer(36160, ((int[]) this.primary)[index]);
        GLES20.glViewport(0, 0, this.width, this.height);
    }

    /**
     * Entry point of the grammar, folding terms left so 'a-b-c' becomes sub(sub(a,b),c). It stops
     * at the first character after a term that is not '+' or '-' and leaves width there, so
     * trailing input such as an extra ')' is not consumed.
     */
    public Expression parseAddSub() {
        int depth = this.level + 1;
        this.level = depth;
        if (depth > 20) {
            throw new IllegalArgumentException("\u4e8c\u7ef4\u8868\u8fbe\u5f0f\u5d4c\u5957\u8fc7\u6df1");
        }
        try {
            Expression left = parseMulDiv();
            while (true) {
                if (accept('+')) {
                    Expression[] operands = {left, parseMulDiv()};
                    List operandList = G2.m_2.h0(operands);
                    CallExpression sum = new CallExpression("add", operandList);
                    checkSize(sum);
                    left = sum;
                } else {
                    if (!accept('-')) {
                        return left;
                    }
                    Expression[] operands = {left, parseMulDiv()};
                    List operandList = G2.m_2.h0(operands);
                    CallExpression difference = new CallExpression("sub", operandList);
                    checkSize(difference);
                    left = difference;
                }
            }
        } finally {
            this.level--;
        }
    }

    /**
     * 释放一段区间并与相邻空闲块合并。
     */
    public void free(int start, int length) {
        ArrayList lengths = (ArrayList) this.secondary;
        ArrayList starts = (ArrayList) this.primary;
        // A non-positive length is ignored; otherwise height drops by length before the range is
        // placed.
        if (length <= 0) {
            return;
        }
        this.height -= length;
        // A range ending exactly at the cursor moves the cursor back instead of becoming a free
        // block, and reset then absorbs any free blocks that now touch the cursor.
        if (start + length == this.level) {
            this.level = start;
            reset();
            return;
        }
        int index = 0;
        // Inserts at the first index whose start is not below start, keeping both lists sorted by
        // start.
        while (index < starts.size() && ((Number) starts.get(index)).intValue() < start) {
            index++;
        }
        starts.add(index, Integer.valueOf(start));
        lengths.add(index, Integer.valueOf(length));
        // Merges with the following block when they touch, e.g. inserted (4,6) before (10,3)
        // becomes (4,9).
        if (index + 1 < starts.size()) {
            int currentStart = ((Number) starts.get(index)).intValue();
            Object currentLength = lengths.get(index);
            U2.j_2.e("get(...)", currentLength);
            int currentEnd = ((Number) currentLength).intValue() + currentStart;
            Integer nextStart = (Integer) starts.get(index + 1);
            if (nextStart != null && currentEnd == nextStart.intValue()) {
                int mergedLength = ((Number) lengths.get(index)).intValue();
                Object nextLength = lengths.get(index + 1);
                U2.j_2.e("get(...)", nextLength);
                lengths.set(index, Integer.valueOf(((Number) nextLength).intValue() + mergedLength));
                starts.remove(index + 1);
                lengths.remove(index + 1);
            }
        }
        // Then merges with the preceding block, e.g. (0,4) before (4,9) becomes (0,13), and index
        // steps back to the merged block.
        if (index > 0) {
            int previousStart = ((Number) starts.get(index - 1)).intValue();
            Object previousLength = lengths.get(index - 1);
            U2.j_2.e("get(...)", previousLength);
            int previousEnd = ((Number) previousLength).intValue() + previousStart;
            Integer currentStart = (Integer) starts.get(index);
            if (currentStart != null && previousEnd == currentStart.intValue()) {
                int mergedLength = ((Number) lengths.get(index - 1)).intValue();
                Object currentLength = lengths.get(index);
                U2.j_2.e("get(...)", currentLength);
                lengths.set(index - 1, Integer.valueOf(((Number) currentLength).intValue() + mergedLength));
                starts.remove(index);
                lengths.remove(index);
                index--;
            }
        }
        if (index < 0 || index >= starts.size()) {
            return;
        }
        // If the resulting block ends at the cursor it is removed and the cursor moves to its
        // start, and reset absorbs any further touching blocks.
        int blockStart = ((Number) starts.get(index)).intValue();
        Object blockLength = lengths.get(index);
        U2.j_2.e("get(...)", blockLength);
        if (((Number) blockLength).intValue() + blockStart == this.level) {
            Object startObj = starts.get(index);
            U2.j_2.e("get(...)", startObj);
            this.level = ((Number) startObj).intValue();
            starts.remove(index);
            lengths.remove(index);
            reset();
        }
    }

    /**
     * Products and quotients of parseUnary factors, folded left like parseAddSub, so 'a/b*c'
     * becomes mul(div(a,b),c) and binds tighter than '+' and '-'.
     */
    public Expression parseMulDiv() {
        int depth = this.level + 1;
        this.level = depth;
        if (depth > 20) {
            throw new IllegalArgumentException("\u4e8c\u7ef4\u8868\u8fbe\u5f0f\u5d4c\u5957\u8fc7\u6df1");
        }
        try {
            Expression left = parseUnary();
            while (true) {
                if (accept('*')) {
                    Expression[] operands = {left, parseUnary()};
                    List operandList = G2.m_2.h0(operands);
                    CallExpression product = new CallExpression("mul", operandList);
                    checkSize(product);
                    left = product;
                } else {
                    if (!accept('/')) {
                        return left;
                    }
                    Expression[] operands = {left, parseUnary()};
                    List operandList = G2.m_2.h0(operands);
                    CallExpression quotient = new CallExpression("div", operandList);
                    checkSize(quotient);
                    left = quotient;
                }
            }
        } finally {
            this.level--;
        }
    }

    public void skipWhitespace() {
        String str = (String) this.primary;
        // Only moves width forward and stops at the end of the text; accept and the primary scan
        // in parseUnary call it first, so the characters it skips may separate tokens.
        while (this.width < str.length() && Q.b_2.C(str.charAt(this.width))) {
            this.width++;
        }
    }

    public boolean accept(char expected) {
        skipWhitespace();
        int position = this.width;
        String str = (String) this.primary;
        // On a match the character is consumed; on a miss only the skipped characters stay
        // consumed, so callers can try another character at the same place.
        if (position < str.length() && str.charAt(this.width) == expected) {
            this.width++;
            return true;
        }
        return false;
    }
}
