// Stand-in for kotlin.text.RegexOption under the shrunk name c3.f_2 ($VALUES = the options; a = the real option).
package c3;

public final class f_2 {
    public static final f_2[] $VALUES;

    static {
        kotlin.text.RegexOption[] options = kotlin.text.RegexOption.values();
        $VALUES = new f_2[options.length];
        for (int i = 0; i < options.length; i++) {
            $VALUES[i] = new f_2(options[i]);
        }
    }

    public final kotlin.text.RegexOption a;

    private f_2(kotlin.text.RegexOption option) {
        this.a = option;
    }
}
