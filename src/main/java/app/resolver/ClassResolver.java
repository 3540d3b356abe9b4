package app.resolver;

import Cg.D_2;
import Cg.g_2;

import Lg.c_2;

import Wg.n_2;

import kotlin.jvm.internal.Intrinsics;

import mg.e_2;
import mg.h_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ug.d_2;

import kotlin.collections.CollectionsKt;

import yg.j_2;

/**
 * Java类解析器
 * 
 * <p>源码类通过解析器缓存获取；内部类在外部类的作用域中查找；其余类在所属包中查找。
 */
public final class ClassResolver {

    @NotNull
    public final j_2 packageFragmentProvider;

    @NotNull
    public final wg.j_2 javaResolverCache;

    /**
     * 创建Java类解析器实例
     *
     * @param packageFragmentProvider 包片段提供者
     * @param javaResolverCache Java解析器缓存
     */
    public ClassResolver(
            @NotNull j_2 packageFragmentProvider,
            @NotNull wg.j_2 javaResolverCache) {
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
    public final j_2 getPackageFragmentProvider() {
        return packageFragmentProvider;
    }

    /**
     * 解析指定的Java类
     *
     * @param javaClass 要解析的Java类
     * @return 类描述符，如果无法解析返回null
     */
    @Nullable
    public final e_2 resolveClass(@NotNull g_2 javaClass) {
        Intrinsics.checkNotNullParameter(javaClass, "javaClass");
        c_2 fqName = javaClass.l();
        // A named source class is looked up only in the cache; no outer-class or package search
        // follows.
        if (fqName != null && javaClass.T() == D_2.SOURCE) {
            // 源码类：从解析器缓存获取
            return javaResolverCache.b(fqName);
        }

        g_2 outerClass = javaClass.z();
        if (outerClass != null) {
            // 内部类：在外部类的作用域中查找
            e_2 cd = resolveClass(outerClass);
            n_2 memberScope = cd != null ? cd.g0() : null;
            h_2 ci = memberScope != null
                    ? memberScope.g(javaClass.getName(), d_2.FROM_JAVA_LOADER)
                    : null;
            // Anything found that is not an e_2, or nothing found, yields null.
            if (ci instanceof e_2) {
                return (e_2) ci;
            }
            return null;
        } else {
            // 在包内查找
            if(null == fqName){
                return null;
            }
            // The parent name is the package, e.g. a.b.C gives a.b.
            c_2 parentName = fqName.e();
            Intrinsics.checkNotNullExpressionValue(parentName, "parent(...)");
            zg.D_2 packageDesc = CollectionsKt.firstOrNull(packageFragmentProvider.a(parentName));
            // No matching package descriptor also yields null.
            return packageDesc != null ? packageDesc.X0(javaClass) : null;
        }
    }

}
