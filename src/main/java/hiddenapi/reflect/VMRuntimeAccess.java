/*
 * Declares calls on dalvik.system.VMRuntime: getRuntime for the runtime object, is64Bit, and
 * getCurrentInstructionSet for the instruction-set name.
 */
package hiddenapi.reflect;

import annotations.MethodMetadata;
import annotations.TypeLabel;

@TypeLabel("dalvik.system.VMRuntime")
public interface VMRuntimeAccess {

    @MethodMetadata(type = 1, value = "getRuntime")
    Object getRuntime();

    @MethodMetadata("is64Bit")
    boolean isRuntime64Bit();

    @MethodMetadata(type = 1, value = "getCurrentInstructionSet")
    String getCurrentInstructionSet();

}
