package app.keyboard;

/**
 * Each grantResults entry belongs to the permission at the same index.
 */
public interface PermissionResultListener {
    void onResult(@Li.l_2 String[] permissions, @Li.l_2 int[] grantResults);
}
