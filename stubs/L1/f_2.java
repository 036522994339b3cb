// Hand-written stand-in for AndroidX profileinstaller's DiagnosticsCallback under the shrunk name L1.f_2: c() gets a
// diagnostic, e(code, data) the install result.
package L1;

public interface f_2 {
    void c();

    void e(int code, Object data);
}
