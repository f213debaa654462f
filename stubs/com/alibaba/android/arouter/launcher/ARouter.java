// Stand-in for the ARouter runtime (com.alibaba:arouter-api, not usable here): at init the routes are read off the
// @Route(path) of the app's classes (com/galvolia, com/obriren) in the class folder that holds them.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class ARouter {

    private static final String TAG = "ARouter::";
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final String[] PACKAGES = {"com/galvolia/", "com/obriren/"};

    private static volatile ARouter instance;
    private static volatile boolean hasInit;
    private static boolean showLog;
    private static boolean debuggable;
    private static Application mContext;
    private static Handler mHandler;
    // path -> 类名
    private static final Map<String, String> routes = new HashMap<>();

    private ARouter() {
    }

    public static void init(Application application) {
        if (!hasInit) {
            mContext = application;
            mHandler = new Handler(Looper.getMainLooper());
            routes.clear();
            // 应用类与本类编译在同一类目录中
            scan(codeSource(ARouter.class));
            hasInit = true;
            if (showLog) {
                Log.i(TAG, "ARouter init over, " + routes.size() + " routes");
            }
        }
    }

    public static ARouter getInstance() {
        if (!hasInit) {
            // ARouter throws its InitException here; a catch for that type will not catch this
            // IllegalStateException.
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        if (instance == null) {
            synchronized (ARouter.class) {
                if (instance == null) {
                    instance = new ARouter();
                }
            }
        }
        return instance;
    }

    public static synchronized void openLog() {
        showLog = true;
    }

    public static synchronized void openDebug() {
        debuggable = true;
    }

    public synchronized void destroy() {
        routes.clear();
        mContext = null;
        hasInit = false;
    }

    public Postcard build(String path) {
        if (TextUtils.isEmpty(path)) {
            // ARouter throws its HandlerException for an empty path, while this stub throws
            // IllegalArgumentException.
            throw new IllegalArgumentException("ARouter::Parameter is invalid!");
        }
        return new Postcard(path);
    }

    /**
     * Activity 带参数、flags、转场动画启动（requestCode >= 0 且 context 为 Activity 时 startActivityForResult），返回 null；
     * Fragment 返回以参数为 arguments 的新实例；找不到路由时记日志并返回 null
     */
    public Object navigation(Context context, final Postcard postcard, final int requestCode) {
        Class<?> destination = null;
        String className = routes.get(postcard.getPath());
        if (className != null) {
            try {
                destination = Class.forName(className);
            } catch (ClassNotFoundException e) {
                Log.e(TAG, "Route class not found: " + className, e);
            }
        }
        if (destination == null) {
            if (showLog || debuggable) {
                Log.w(TAG, "There is no route match the path [" + postcard.getPath() + "]");
            }
            // A miss is only logged here. In debug mode ARouter also shows a "no route" toast and
            // falls back to the lost callback or the degrade service.
            return null;
        }
        final Context currentContext = context == null ? mContext : context;
        // No interceptors run, so unlike ARouter's interceptor chain, nothing can hold back or
        // redirect the start.
        if (Activity.class.isAssignableFrom(destination)) {
            final Intent intent = new Intent(currentContext, destination);
            intent.putExtras(postcard.getExtras());
            if (postcard.getFlags() != 0) {
                intent.setFlags(postcard.getFlags());
            }
            if (!(currentContext instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                startActivity(requestCode, currentContext, intent, postcard);
            } else {
                mHandler.post(() -> startActivity(requestCode, currentContext, intent, postcard));
            }
        } else if (Fragment.class.isAssignableFrom(destination)) {
            try {
                Fragment fragment = (Fragment) destination.getConstructor().newInstance();
                fragment.setArguments(postcard.getExtras());
                return fragment;
            } catch (Exception e) {
                Log.e(TAG, "Fetch fragment instance error", e);
            }
        }
        // Any other destination type gives null here, while ARouter returns the instance for
        // IProvider routes.
        return null;
    }

    private static void startActivity(int requestCode, Context currentContext, Intent intent, Postcard postcard) {
        if (requestCode >= 0) {
            if (currentContext instanceof Activity) {
                ((Activity) currentContext).startActivityForResult(intent, requestCode);
            } else {
                Log.w(TAG, "Must use [navigation(activity, ...)] to support [startActivityForResult]");
            }
        } else {
            currentContext.startActivity(intent);
        }
        if (postcard.getEnterAnim() != -1 && postcard.getExitAnim() != -1 && currentContext instanceof Activity) {
            ((Activity) currentContext).overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
        }
    }

    /**
     * 装有 known 的类目录
     */
    private static String codeSource(Class<?> known) {
        String resource = known.getName().replace('.', '/') + ".class";
        String url = known.getClassLoader().getResource(resource).toString();
        return url.substring(0, url.length() - resource.length());
    }

    /**
     * 读取类目录中应用包下各类的 @Route(path)
     */
    private static void scan(String url) {
        try {
            File root = new File(new URI(url));
            for (String pkg : PACKAGES) {
                List<Path> files;
                try (Stream<Path> walk = Files.walk(new File(root, pkg).toPath())) {
                    files = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
                }
                for (Path file : files) {
                    try (InputStream in = Files.newInputStream(file)) {
                        readRoute(in);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Scan routes failed: " + url, e);
        }
    }

    private static void readRoute(InputStream in) throws IOException {
        ClassReader reader = new ClassReader(in);
        final String className = reader.getClassName().replace('/', '.');
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                if (!ROUTE.equals(descriptor)) {
                    return null;
                }
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public void visit(String name, Object value) {
                        if ("path".equals(name)) {
                            routes.put((String) value, className);
                        }
                    }
                };
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    }
}
