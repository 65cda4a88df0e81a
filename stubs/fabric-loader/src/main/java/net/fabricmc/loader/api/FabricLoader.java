// Stand-in for Fabric Loader: the config folder, and the entrypoints of every fabric.mod.json on the class path.
package net.fabricmc.loader.api;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        try {
            return Files.createDirectories(Path.of("config"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        try {
            ClassLoader loader = FabricLoader.class.getClassLoader();
            for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
                try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    ModJson mod = new Gson().fromJson(r, ModJson.class);
                    // Reads only the plain string form of each entrypoint and builds it with a
                    // no-argument constructor, while Fabric Loader also accepts objects naming a
                    // language adapter and a value.
                    for (String name : mod.entrypoints.getOrDefault(key, List.of())) {
                        entrypoints.add(type.cast(loader.loadClass(name).getDeclaredConstructor().newInstance()));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint: " + e, e);
        }
        return entrypoints;
    }

    private static class ModJson {
        Map<String, List<String>> entrypoints = Map.of();
    }
}
