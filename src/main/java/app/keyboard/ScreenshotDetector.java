/*
 * Detects screenshots by watching the internal and external MediaStore image collections with two
 * ContentChangeObserver instances that post to a main-looper Handler. In onChange an event is
 * dropped while suppressed. It goes to handleContentChanged when permissionGranted is set, or, if
 * enabled is set, to handleContentChangedWithoutPermission, which may ask the registered fragment
 * for storage permission. handleContentChanged reads the newest image row, and
 * handleScreenshotFound passes its path to the UriHandler only if isRecentScreenshot accepts it
 * and handledPaths does not yet hold it. One of the two register methods must run first, because
 * they create the handler and the observers that startObserving and stopObserving use.
 */
package app.keyboard;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import app.paging.BaseFragment;

import com.pelneren.yingshi.common.ui.activity.BaseActivity;

import java.util.HashSet;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import log.Logger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;

import app.context.AppContext;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import app.util.AppFrontBackHelper;

import app.util.LifecycleOwnerUtils;

/**
 * 截屏检测工具类
 * 
 * 主要功能：
 * 1. 监听系统图片库的变更事件以检测截屏
 * 2. 支持基于Fragment和回调方式的监听
 * 3. 处理权限请求和管理
 * 4. 提供截屏防抖机制
 * 
 * 功能特性：
 * 1. 使用ContentObserver监听内部和外部存储的图片变更
 * 2. 基于关键词匹配判断是否为截屏图片
 * 3. 内置防止重复触发的机制
 * 4. 支持Fragment生命周期感知
 * 5. 权限请求限频（5秒内不重复请求）
 * 
 */
public final class ScreenshotDetector implements ScreenshotCallback {

    /**
     * 日志标签
     */
    @NonNull
    public static final String TAG = "ScreenshotContext";

    /**
     * 伴生对象实例
     */
    @NonNull
    public static final Companion COMPANION = new Companion(null);

    /**
     * 截屏关键词列表，用于判断图片是否为截屏
     * 包括英文和中文表述，以覆盖不同系统的命名习惯
     */
    @NonNull
    public static final String[] screenshotKeywords = {
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture", 
            "screencap", "screen_cap", "screen-cap", "screen cap",
            "\u622a\u56fe", "\u622a\u5c4f"
    };

    /**
     * 查询截屏时需要获取的媒体库列字段
     */
    @NonNull
    public static final String[] projectionColumns = {
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_TAKEN
    };

    /**
     * 内部存储图片内容观察者
     */
    @Nullable
    public ContentObserver internalObserver;

    /**
     * 外部存储图片内容观察者
     */
    @Nullable
    public ContentObserver externalObserver;

    /**
     * 回调处理器
     */
    @Nullable
    public UriHandler callbackDelegate;

    /**
     * 权限请求代理
     */
    @Nullable
    public PermissionRequester fragmentDelegate;

    /**
     * Fragment引用（用于权限请求）
     */
    @Nullable
    public PermissionHost fragmentRef;

    /**
     * 主线程Handler，用于处理观察者和延迟任务
     */
    @Nullable
    public Handler handler;

    /**
     * 无权限时是否允许请求权限
     */
    public boolean enabled = true;

    /**
     * 是否处于暂停状态
     */
    public boolean suppressed;

    /**
     * 最后一次权限请求时间，用于防止频繁请求
     */
    public long lastPermissionRequestTime;

    /**
     * 最后一次注册观察者的时间
     */
    public long lastRegisterTime;

    /**
     * 是否有存储权限
     */
    public boolean permissionGranted;

    /**
     * 是否永久拒绝了权限请求
     */
    public boolean permanentlyDenied;

    /**
     * 已处理的图片路径集合，用于防止重复回调
     */
    @NonNull
    public final HashSet<String> handledPaths = new HashSet<>();

    /**
     * 重置暂停状态的任务
     */
    @NonNull
    public final Runnable resetSuppressTask = () -> setSuppressed(false);

    /**
     * 查询最新的截屏图片信息
     * 
     * @param contentUri 触发变更的内容URI
     * @return 图片路径和拍摄时间，如果未找到则返回null
     */
    @Nullable
    public final Pair<String, Long> queryLatestScreenshot(@NonNull Uri contentUri) {
        // Both start as null; a failed query, a null resolver or an empty result leaves result
        // null, which callers treat as no screenshot found.
        Cursor cursor = null;
        Pair<String, Long> result = null;
        Logger.log$default(Logger.INSTANCE, TAG, null, () -> "getUriData:" + contentUri, 2, null);
        try {
            // Android 11 and later pass the limit and sort order as Bundle query arguments. Older
            // versions append the limit to the sort string, giving "date_added desc limit 1".
            // Either way at most the single most recently added row comes back.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ContentResolver contentResolver = AppContext.instance.getAppInfo().getApplication().getContentResolver();
                // 使用Bundle方式查询（Android 11及以上）
                cursor = contentResolver != null ? contentResolver.query(
                        contentUri,
                        projectionColumns,
                        BundleKt.bundleOf(
                                TuplesKt.to("android:query-arg-sql-limit", "1"),
                                TuplesKt.to("android:query-arg-sql-sort-order", MediaStore.Images.ImageColumns.DATE_ADDED + " desc")
                        ),
                        null
                ) : null;
            } else {
                // 使用SORT_ORDER参数查询（Android 10及以下）
                ContentResolver contentResolver = AppContext.instance.getAppInfo().getApplication().getContentResolver();
                cursor = contentResolver != null ? contentResolver.query(
                        contentUri,
                        projectionColumns,
                        null,
                        null,
                        MediaStore.Images.ImageColumns.DATE_ADDED + " desc limit 1"
                ) : null;
            }
            // moveToFirst is false for an empty cursor, so no row gives a null result rather than
            // an exception.
            if (cursor != null && cursor.moveToFirst()) {
                // 获取图片路径和拍摄时间
                int pathColumnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                // An exception from the column lookups or reads falls to the catch below, which
                // also leaves result null.
                int dateTakenColumnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);
                // DATE_TAKEN holds milliseconds since the epoch, the same unit isRecentScreenshot
                // compares with System.currentTimeMillis.
                long dateTaken = cursor.getLong(dateTakenColumnIndex);
                result = TuplesKt.to(cursor.getString(pathColumnIndex), dateTaken);
            }
        } catch (Exception e) {
            // Errors are printed and swallowed, so the method still returns normally with result
            // left null.
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor on every path, including after an exception.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * 处理检测到截屏的情况
     * 
     * @param path 图片路径
     * @param dateTaken 拍摄时间
     */
    public final void handleScreenshotFound(String path, Long dateTaken) {
        // A path fires the callback at most once: the first accepted sighting is added to
        // handledPaths, so later change events that return the same newest row are ignored. A null
        // path or dateTaken fails isRecentScreenshot before the set is consulted.
        Logger.log$default(Logger.INSTANCE, TAG, null, () -> " handleMediaRowData data:" + path, 2, null);
        
        // 检查是否为最近的截屏且未处理过
        if (isRecentScreenshot(path, dateTaken) && !CollectionsKt.contains(handledPaths, path) && path != null) {
            // 添加到已处理集合
            this.handledPaths.add(path);
            
            // 通知回调处理器
            if (callbackDelegate != null) {
                // The path is added to handledPaths before this check, so it counts as consumed
                // even when no UriHandler is registered.
                callbackDelegate.onUriReceived(path);
            }
            
            Logger.log$default(Logger.INSTANCE, TAG, null, () -> " handleMediaRowData callback data:" + path, 2, null);
        }
    }

    /**
     * 判断是否为最近的截屏
     * 
     * 通过检查图片路径是否包含截屏关键词、拍摄时间是否在合理范围内来判断
     * 
     * @param path 图片路径
     * @param dateTaken 拍摄时间
     * @return 如果是最近的截屏则返回true，否则返回false
     */
    public final boolean isRecentScreenshot(String path, Long dateTaken) {
        // 路径为空，不是截屏
        if (path == null) {
            return false;
        }
        
        // 时间为空，无法判断
        if (dateTaken == null) {
            return false;
        }
        
        // 判断时间是否在合理范围内
        if (dateTaken >= this.lastRegisterTime && 
            System.currentTimeMillis() - dateTaken <= 10000L && 
            System.currentTimeMillis() - this.lastRegisterTime >= 1000L) {
            
            // 检查路径是否包含截屏关键词
            String[] keywords = screenshotKeywords;
            // Reaching this loop takes three timing checks: the image was taken no earlier than
            // lastRegisterTime, it is at most 10000 ms old, and observing began at least 1000 ms
            // ago. Example: registered at 100000, taken at 105000, now 108000 gives 105000 ≥
            // 100000, an age of 3000 ≤ 10000 and 8000 ≥ 1000, so the keywords are checked. The
            // same image seen at 116000 is 11000 ms old and is rejected.
            for (String keyword : keywords) {
                // Matching ignores case and looks anywhere in the full path, so
                // /Pictures/Screenshots/Screenshot_1.png matches "screenshot" through its
                // directory or its name; the first match returns.
                if (StringsKt.contains(path, keyword, true)) {
                    return true;
                }
            }
            // A recent image with no keyword in its path is not treated as a screenshot.
            return false;
        } else {
            // 时间不合理，记录时间差并返回false
            Logger.log$default(Logger.INSTANCE, TAG, null, () -> " " + (System.currentTimeMillis() - dateTaken), 2, null);
            return false;
        }
    }

    /**
     * 处理内容变更事件
     * 
     * @param contentUri 变更的内容URI
     */
    public final void handleContentChanged(Uri contentUri) {
        Logger.log$default(Logger.INSTANCE, TAG, null, () -> "handle content changed:" + contentUri, 2, null);
        
        // 查询最新的截屏信息
        Pair<String, Long> screenshotInfo = queryLatestScreenshot(contentUri);
        // queryLatestScreenshot returns null on a failed or empty query, so nothing is forwarded.
        if (screenshotInfo == null) {
            return;
        }
        
        // 处理找到的截屏图片
        handleScreenshotFound(screenshotInfo.getFirst(), screenshotInfo.getSecond());
    }

    /**
     * 处理没有权限时的内容变更事件
     * 
     * @param contentUri 变更的内容URI
     */
    public final void handleContentChangedWithoutPermission(Uri contentUri) {
        // Permission is asked for at most once per 5000 ms, and not at all after a permanent
        // refusal. Example: a request at time 0 blocks changes at 3000 and at 5000, because 5000
        // is not more than 5000, and a change at 6000 asks again. The timestamp is updated before
        // the delegate check, so the window restarts even when no fragment delegate is set.
        Logger.log$default(Logger.INSTANCE, TAG, null, () -> "handle content changed without permission uri:" + contentUri, 2, null);
        
        // 检查是否可以请求权限
        if (!permanentlyDenied && 
            System.currentTimeMillis() - lastPermissionRequestTime > 5000L) {
            
            // 更新最后请求时间
            lastPermissionRequestTime = System.currentTimeMillis();
            
            // Only registerFragmentDelegate assigns fragmentDelegate; registering through
            // registerCallbackDelegate leaves it as it was.
            if (fragmentDelegate != null) {
                // fragmentRef is set from the same check as fragmentDelegate, so it is non-null
                // here whenever the delegate is.
                Intrinsics.checkNotNull(fragmentRef);
                // 配置权限请求完成监听器
                PermissionResultListener callback = new PermissionResultListener() {
                    @Override
                    public void onResult(String[] permissions, int[] grantResults) {
                        Intrinsics.checkNotNullParameter(permissions, "permissions");
                        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
                        
                        // 检查是否永久拒绝
                        if (grantResults.length == 2) {
                            // Two results correspond to the two permissions requested below. If
                            // every one equals -2, the detector sets permanentlyDenied and stops
                            // here, which blocks further requests from
                            // handleContentChangedWithoutPermission while the flag stays true.
                            int[] results = grantResults;
                            boolean allPermanentlyDenied = true;
                            for (int result : results) {
                                if (result != -2) {
                                    allPermanentlyDenied = false;
                                    break;
                                }
                            }
                            
                            if (allPermanentlyDenied) {
                                Logger.log$default(Logger.INSTANCE, TAG, null, () -> "handle content changed permission permanently refused", 2, null);
                                setPermissionDenied(ScreenshotDetector.this, true);
                                return;
                            }
                        }
                        
                        // 检查权限是否已授予
                        if (grantResults.length == 2) {
                            // Every result must equal 0, the value of
                            // PackageManager.PERMISSION_GRANTED. A mixed outcome changes nothing,
                            // so a later change event can go through the rate-limited request
                            // again.
                            int[] results = grantResults;
                            boolean allGranted = true;
                            for (int result : results) {
                                if (result != 0) {
                                    allGranted = false;
                                    break;
                                }
                            }
                            
                            if (allGranted) {
                                // Once this is set, later onChange calls take the permission
                                // branch and go straight to handleContentChanged.
                                setPermissionGranted(ScreenshotDetector.this, true);
                                Logger.log$default(Logger.INSTANCE, TAG, null, () -> "handle content changed permission granted:" + contentUri, 2, null);
                                
                                // The image that triggered the request is looked up again now that
                                // reading is allowed.
                                Pair<String, Long> screenshotInfo = queryLatestScreenshot(contentUri);
                                if (screenshotInfo == null) {
                                    return;
                                }
                                
                                String path = screenshotInfo.getFirst();
                                // The current time replaces the queried DATE_TAKEN, so the 10000
                                // ms age check measures from now and does not fail because of time
                                // spent in the permission dialog. The keyword test, the
                                // lastRegisterTime checks and handledPaths still apply.
                                callHandleScreenshot(ScreenshotDetector.this, path, System.currentTimeMillis());
                            }
                        }
                    }
                };
                
                // 请求存储权限
                String[] permissions = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                // Both read and write storage are requested through the fragment, and the callback
                // above receives the outcome.
                fragmentDelegate.requestPermissions2(fragmentRef, permissions, true, callback);
            }
        }
    }

    /**
     * 设置暂停状态
     */
    @Override
    public void setSuppressed(boolean suppressed) {
        // ContentChangeObserver.onChange reads this flag, and resetSuppressTask sets it back to
        // false 5000 ms after the last change seen while it was true.
        this.suppressed = suppressed;
    }

    /**
     * 获取当前是否处于暂停状态
     */
    @Override
    public boolean isSuppressed() {
        return suppressed;
    }

    /**
     * 开始观察截屏
     */
    @Override
    public void startObserving() {
        Logger.log$default(Logger.INSTANCE, TAG, null, () -> " start observe screenshot", 2, null);
        // This start time anchors the timing checks in isRecentScreenshot, so images taken before
        // observing began, or events within its first 1000 ms, are rejected.
        this.lastRegisterTime = System.currentTimeMillis();
        
        // 注册内部存储观察者
        if (internalObserver != null) {
            // Each observer is registered only if a register method has created it. On Android 10
            // and later notifyForDescendants is true, so changes to individual image URIs under
            // the collection also arrive.
            AppContext.instance.getAppInfo().getApplication().getContentResolver().registerContentObserver(
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q,  // Android 10及以上同时监听子URI
                    internalObserver
            );
        }
        
        // 注册外部存储观察者
        if (externalObserver != null) {
            AppContext.instance.getAppInfo().getApplication().getContentResolver().registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q,  // Android 10及以上同时监听子URI
                    externalObserver
            );
        }
    }

    /**
     * 停止观察截屏
     */
    @Override
    public void stopObserving() {
        Logger.log$default(Logger.INSTANCE, TAG, null, () -> " stop observe screenshot", 2, null);
        this.lastRegisterTime = 0L;
        
        // 取消注册内部存储观察者
        if (internalObserver != null) {
            // The observer objects are kept after unregistering, so a later startObserving
            // registers the same instances again.
            AppContext.instance.getAppInfo().getApplication().getContentResolver().unregisterContentObserver(internalObserver);
        }
        
        // 取消注册外部存储观察者
        if (externalObserver != null) {
            AppContext.instance.getAppInfo().getApplication().getContentResolver().unregisterContentObserver(externalObserver);
        }
    }

    /**
     * 注册截屏回调代理（支持Fragment生命周期）
     * 
     * @param enabled 无权限时是否允许请求权限
     */
    @Override
    public void registerFragmentDelegate(@NonNull BaseFragment registerFragmentDelegate, boolean enabled) {
        // 设置回调代理为当前Fragment
        this.callbackDelegate = registerFragmentDelegate instanceof UriHandler ? (UriHandler) registerFragmentDelegate : null;
        // The fragment acts as the path handler, the permission requester and the host passed to
        // the request, each role only where it implements the interface.
        this.fragmentDelegate = registerFragmentDelegate instanceof PermissionRequester && registerFragmentDelegate instanceof PermissionHost ? (PermissionRequester) registerFragmentDelegate : null;
        // fragmentRef is set only when the fragment is also the requester, which keeps the two
        // fields null or non-null together.
        this.fragmentRef = this.fragmentDelegate != null ? (PermissionHost) registerFragmentDelegate : null;
        this.enabled = enabled;
        
        // 检查存储权限
        Context context = registerFragmentDelegate.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The granted flag rests on READ_EXTERNAL_STORAGE alone. A false value sends changes down
        // the permission-request path when enabled is set.
        this.permissionGranted = ContextCompat.checkSelfPermission(
                context, 
                Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED;
        
        Logger.log$default(Logger.INSTANCE, TAG, null, () -> "register screenShot: fragmentTag:" + registerFragmentDelegate.getTag() + " permission:" + this.permissionGranted, 2, null);
        
        // 初始化主线程Handler
        Looper mainLooper = Looper.getMainLooper();
        // Observers built with this Handler receive onChange on the main thread, which is also
        // where resetSuppressTask is posted.
        this.handler = new Handler(mainLooper);
        
        // 初始化内部存储观察者
        Uri internalContentUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(internalContentUri, "INTERNAL_CONTENT_URI");
        // Both observers are created fresh for this registration and start receiving events only
        // when startObserving registers them.
        this.internalObserver = new ContentChangeObserver(internalContentUri, this.handler);
        
        // 初始化外部存储观察者
        Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(externalContentUri, "EXTERNAL_CONTENT_URI");
        this.externalObserver = new ContentChangeObserver(externalContentUri, this.handler);
        
        // 注册生命周期观察者
        LifecycleOwnerUtils.runOnResume(registerFragmentDelegate, () -> {
            // Observing follows the fragment's lifecycle through the LifecycleOwnerUtils resume
            // and pause hooks: it starts on resume and stops on pause, so paths are delivered
            // while the fragment is resumed.
            startObserving();
            return Unit.INSTANCE;
        });
        LifecycleOwnerUtils.runOnPause(registerFragmentDelegate, () -> {
            stopObserving();
            return Unit.INSTANCE;
        });
    }

    /**
     * 注册截屏回调代理（通用方式）
     * 
     * @param enabled 无权限时是否允许请求权限
     */
    @Override
    public void registerCallbackDelegate(@NonNull UriHandler registerCallbackDelegate, boolean enabled) {
        Intrinsics.checkNotNullParameter(registerCallbackDelegate, "<this>");
        
        // 设置回调代理
        this.callbackDelegate = registerCallbackDelegate;
        
        // 检查存储权限
        AppFrontBackHelper appContext = AppFrontBackHelper.INSTANCE;
        // Permission is checked against the current foreground activity. It counts as granted only
        // when that activity is a BaseActivity holding READ_EXTERNAL_STORAGE; otherwise it stays
        // false.
        Activity front = appContext.getCurrentActivity();
        BaseActivity baseActivity = front instanceof BaseActivity ? (BaseActivity) front : null;
        boolean granted = false;
        if (baseActivity != null) {
            Activity front2 = appContext.getCurrentActivity();
            Intrinsics.checkNotNull(front2);
            granted = ContextCompat.checkSelfPermission(
                    front2, 
                    Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED;
        }
        this.permissionGranted = granted;
        
        // 初始化主线程Handler
        Looper mainLooper = Looper.getMainLooper();
        Handler handler = new Handler(mainLooper);
        this.handler = handler;
        
        this.enabled = enabled;
        
        // 初始化内部存储观察者
        Uri internalContentUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(internalContentUri, "INTERNAL_CONTENT_URI");
        // Unlike the fragment registration, no lifecycle hooks are installed here, so the caller
        // must call startObserving and stopObserving itself.
        this.internalObserver = new ContentChangeObserver(internalContentUri, handler);
        
        // 初始化外部存储观察者
        Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(externalContentUri, "EXTERNAL_CONTENT_URI");
        this.externalObserver = new ContentChangeObserver(externalContentUri, handler);
    }

    /**
     * A new detector starts with enabled true, no suppression and no permission, and has no
     * observers or handler until a register method runs.
     */
    public ScreenshotDetector() {
    }

    /**
     * 截屏上下文伴生对象
     * <p>
     * 提供静态资源访问方法
     * 
     * 
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * 获取截屏关键词列表
         */
        @NonNull
        public final String[] getKeywords() {
            // Returns the shared static array itself, so a change made through it affects keyword
            // matching in every detector.
            return screenshotKeywords;
        }

        /**
         * 获取查询列字段列表
         */
        @NonNull
        public final String[] getColumns() {
            // Returns the shared static projection array itself, the same instance
            // queryLatestScreenshot uses.
            return projectionColumns;
        }
    }

    /**
     * 内容变更观察者
     * <p>
     * 监听媒体库变更事件并处理回调
     */
    public final class ContentChangeObserver extends ContentObserver {
        /**
         * 内容URI
         */
        @NonNull
        public final Uri contentUri;

        /**
         * 构造函数
         * 
         * @param contentUri 内容URI
         * @param handler 处理器
         */
        public ContentChangeObserver(@NonNull Uri contentUri, @NonNull Handler handler) {
            // Passing handler to ContentObserver makes onChange run on that handler's looper,
            // which is the main thread here.
            super(handler);
            Intrinsics.checkNotNullParameter(contentUri, "contentUri");
            Intrinsics.checkNotNullParameter(handler, "handler");
            this.contentUri = contentUri;
        }

        /**
         * 内容变更处理
         * 
         * @param selfChange 是否是自身引起的变更
         */
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            
            // 检查是否处于暂停状态
            if (isSuppressed()) {
                // While suppressed, each change is dropped and the reset is pushed 5000 ms further
                // out. Example: changes at 0 ms and 3000 ms schedule the reset for 8000 ms, and
                // only changes after that are processed.
                if (handler != null) {
                    // Removing any pending reset before posting keeps a single reset scheduled.
                    handler.removeCallbacks(resetSuppressTask);
                }
                if (handler != null) {
                    handler.postDelayed(resetSuppressTask, 5000L);
                }
                return;
            }
            
            // 根据权限情况处理变更
            if (ScreenshotDetector.hasPermission(ScreenshotDetector.this)) {
                // With permission the change is processed directly. Without it, only an enabled
                // detector tries to obtain permission; otherwise the change is ignored.
                callHandleContentChanged(ScreenshotDetector.this, contentUri);
            } else if (enabled) {
                callHandleContentChangedNoPermission(ScreenshotDetector.this, contentUri);
            }
        }
    }

    // 供内部类调用的访问方法
    private static final boolean hasPermission(ScreenshotDetector $this) {
        // These static helpers let the inner observer and the permission callback read and set the
        // detector's state and call its handlers.
        return $this.permissionGranted;
    }

    private static final void callHandleContentChanged(ScreenshotDetector $this, Uri contentUri) {
        $this.handleContentChanged(contentUri);
    }

    private static final void callHandleScreenshot(ScreenshotDetector $this, String path, Long dateTaken) {
        $this.handleScreenshotFound(path, dateTaken);
    }

    private static final void callHandleContentChangedNoPermission(ScreenshotDetector $this, Uri contentUri) {
        $this.handleContentChangedWithoutPermission(contentUri);
    }

    private static final void setPermissionGranted(ScreenshotDetector $this, boolean granted) {
        $this.permissionGranted = granted;
    }

    private static final void setPermissionDenied(ScreenshotDetector $this, boolean denied) {
        $this.permanentlyDenied = denied;
    }
}
