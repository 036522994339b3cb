// Hand-written stand-in for Compose UI's FocusDirection value: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down.
package focus;

public final class DocumentApi {
    public final int value;

    public DocumentApi(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentApi && ((DocumentApi) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
