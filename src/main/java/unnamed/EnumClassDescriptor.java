/*
 * Describes an enum type to TypeDescriptor and turns a stored column string back into one of its
 * constants. The constructor rejects non-enum classes, getTypeName reports the enum's class name,
 * and valueOf scans the constants in declaration order for the first one where StringsKt.s(name,
 * value) holds, throwing IllegalArgumentException when none does.
 */
package unnamed;

import java.util.Arrays;

import kotlin.text.StringsKt;

public final class EnumClassDescriptor extends TypeDescriptor {
    public final Class enumClass;

    public EnumClassDescriptor(Class returnedClass) {
        super(returnedClass, 0);
        if (!returnedClass.isEnum()) {
            Errors.throwIllegalArgumentFor(returnedClass, " is not an Enum type.");
            // Ends construction even if the helper returns.
            throw null;
        }
        this.enumClass = returnedClass;
    }

    @Override
    public final String getTypeName() {
        return enumClass.getName();
    }

    @Override
    public final Enum valueOf(String columnValue) {
        // Each call scans all constants; the exception message carries both the value and the type
        // name.
        Object enumConstant = Arrays.stream(enumClass.getEnumConstants())
                .filter(constant -> StringsKt.s(((Enum) constant).name(), columnValue))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException(
                        "Enum value " + columnValue + " not found for type " + enumClass.getName() + "."
                ));

        return (Enum) enumConstant;
    }
}
