/*
 * Converts a Kotlin KClass argument into its Java class name through getJavaName. Any other
 * argument type fails the cast.
 */
package app.transform;

import app.reflect.ClassNamesKt;

import h6.l_2;

import i6.j_2;

public final class ItemInfoMapper extends j_2 implements l_2 {
    public static final ItemInfoMapper INSTANCE = new ItemInfoMapper(1);

    @Override
    public final Object b(Object it) {
        kotlin.reflect.KClass value = (kotlin.reflect.KClass) it;
        return ClassNamesKt.getJavaName(value);
    }

    public ItemInfoMapper(int arity) {
        super(arity);
    }
}
