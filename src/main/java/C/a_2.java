package C;

/**
 * What ComposeSlotRenderer's kind 5 hands a failure to: h(cause). Nothing in the first commit
 * builds kind 5 or implements this, so only the member that kind calls is here.
 */
public interface a_2 {
    void h(Throwable cause);
}
