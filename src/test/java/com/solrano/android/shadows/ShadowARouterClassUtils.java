package com.solrano.android.shadows;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Plays the device's part for ARouter under Robolectric: on a device ClassUtils lists the classes of a package
 * (com.alibaba.android.arouter.routes: what arouter-compiler generated) from the APK's dex files; here they are
 * on the class path, in directories (target/classes) or jars.
 */
@Implements(value = ClassUtils.class, isInAndroidSdk = false)
public class ShadowARouterClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        String dir = packageName.replace('.', '/') + "/";
        Set<String> names = new TreeSet<>();
        for (URL url : Collections.list(ShadowARouterClassUtils.class.getClassLoader().getResources(dir))) {
            if (url.getProtocol().equals("file")) {
                String[] files = new File(url.getPath()).list();
                if (files != null) for (String f : files) add(names, dir + f);
            } else if (url.getProtocol().equals("jar")) {
                addJar(names, ((JarURLConnection) url.openConnection()).getJarFile(), dir);
            }
        }
        // jars without directory entries are invisible to getResources(dir)
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            if (entry.endsWith(".jar") && new File(entry).isFile()) {
                try (JarFile jar = new JarFile(entry)) { addJar(names, jar, dir); }
            }
        }
        return names;
    }

    private static void addJar(Set<String> names, JarFile jar, String dir) {
        for (JarEntry e : Collections.list(jar.entries())) {
            if (e.getName().startsWith(dir) && e.getName().indexOf('/', dir.length()) < 0) add(names, e.getName());
        }
    }

    private static void add(Set<String> names, String path) {
        if (path.endsWith(".class")) names.add(path.substring(0, path.length() - 6).replace('/', '.'));
    }
}
