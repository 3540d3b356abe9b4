/*
 * Turns a Java class model from Kotlin's reflection internals into a class descriptor, or returns
 * null when it cannot. Source classes with a qualified name come from the resolver cache. Nested
 * classes are found by first resolving the outer class, recursing outward, and then looking the
 * name up in its inner-class scope. Other classes are looked up in the package fragment of their
 * parent name. The two constructor dependencies are fixed for the object's lifetime.
 */
package app.resolver;

import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

import kotlin.collections.CollectionsKt;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider;

/**
 * Java类解析器
 * 
 * <p>源码类通过解析器缓存获取；内部类在外部类的作用域中查找；其余类在所属包中查找。
 */
public final class ClassResolver {

    @NotNull
    public final LazyJavaPackageFragmentProvider packageFragmentProvider;

    @NotNull
    public final kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache javaResolverCache;

    /**
     * 创建Java类解析器实例
     *
     * @param packageFragmentProvider 包片段提供者
     * @param javaResolverCache Java解析器缓存
     */
    public ClassResolver(
            @NotNull LazyJavaPackageFragmentProvider packageFragmentProvider,
            @NotNull kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache javaResolverCache) {
        Intrinsics.checkNotNullParameter(packageFragmentProvider, "packageFragmentProvider");
        Intrinsics.checkNotNullParameter(javaResolverCache, "javaResolverCache");
        this.packageFragmentProvider = packageFragmentProvider;
        this.javaResolverCache = javaResolverCache;
    }

    /**
     * 获取包片段提供者
     *
     * @return 包片段提供者
     */
    @NotNull
    public final LazyJavaPackageFragmentProvider getPackageFragmentProvider() {
        return packageFragmentProvider;
    }

    /**
     * 解析指定的Java类
     *
     * @param javaClass 要解析的Java类
     * @return 类描述符，如果无法解析返回null
     */
    @Nullable
    public final ClassDescriptor resolveClass(@NotNull JavaClass javaClass) {
        Intrinsics.checkNotNullParameter(javaClass, "javaClass");
        FqName fqName = javaClass.getFqName();
        // The source check runs first, so a nested source class that has a name is also taken from
        // the cache, not resolved through its outer class.
        if (fqName != null && javaClass.getLightClassOriginKind() == LightClassOriginKind.SOURCE) {
            // 源码类：从解析器缓存获取
            return javaResolverCache.getClassResolvedFromSource(fqName);
        }

        JavaClass outerClass = javaClass.getOuterClass();
        // For A.B.C, resolving C resolves B, which resolves A through the package path; a null at
        // any level makes the whole result null.
        if (outerClass != null) {
            // 内部类：在外部类的作用域中查找
            ClassDescriptor cd = resolveClass(outerClass);
            // A null outer descriptor means there is no scope, so the lookup below is skipped.
            MemberScope memberScope = cd != null ? cd.getUnsubstitutedInnerClassesScope() : null;
            ClassifierDescriptor ci = memberScope != null
                    ? memberScope.getContributedClassifier(javaClass.getName(), NoLookupLocation.FROM_JAVA_LOADER)
                    : null;
            // Anything found that is not an ClassDescriptor, or nothing found, yields null.
            if (ci instanceof ClassDescriptor) {
                return (ClassDescriptor) ci;
            }
            return null;
        } else {
            // 在包内查找
            if(null == fqName){
                // A top-level class without a qualified name has no package to search.
                return null;
            }
            FqName parentName = fqName.parent();
            Intrinsics.checkNotNullExpressionValue(parentName, "parent(...)");
            // Only the first fragment for the package is searched, and an empty list yields null.
            kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment packageDesc = CollectionsKt.firstOrNull(packageFragmentProvider.getPackageFragments(parentName));
            // That fragment may also find no classifier, and then the result is null.
            return packageDesc != null ? packageDesc.findClassifierByJavaClass$descriptors_jvm(javaClass) : null;
        }
    }

}
