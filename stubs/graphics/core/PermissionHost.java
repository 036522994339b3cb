// Hand-written stand-in for Compose UI's graphics Path under its later name.
package graphics.core;

public interface PermissionHost {
}
