package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/**
 * The stand-in's data, in memory: the JSON tree of the seed files (stubs/server/data.json and
 * stubs/server/data/*.json, one per module), one
 * top-level array per kind of record ("usuarios", "modulos", ...) plus single objects such as
 * "version". Endpoints read and change it while holding its lock; tests read it through
 * ApiStandIn.get().store().
 */
public final class Store {

    private final Path seedFile;
    private JsonObject data;

    Store(Path seedFile) {
        this.seedFile = seedFile;
        reload();
    }

    /**
     * Reads the seed again, dropping every change: the seed file and then each module's file in
     * the data/ folder beside it, whose top-level entries are added to the tree.
     */
    public synchronized void reload() {
        data = read(seedFile);
        Path modules = seedFile.resolveSibling("data");
        if (Files.isDirectory(modules)) {
            try (Stream<Path> files = Files.list(modules)) {
                files.filter(f -> f.toString().endsWith(".json")).sorted().forEach(f ->
                        read(f).entrySet().forEach(e -> data.add(e.getKey(), e.getValue())));
            } catch (IOException e) {
                throw new IllegalStateException("No se pudo leer " + modules.toAbsolutePath(), e);
            }
        }
    }

    private static JsonObject read(Path file) {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("No se pudo leer " + file.toAbsolutePath(), e);
        }
    }

    /** The whole tree (live). */
    public synchronized JsonObject data() {
        return data;
    }

    /** The top-level array with this name, created empty when the seed has none. */
    public synchronized JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The top-level object with this name, or null. */
    public synchronized JsonObject object(String name) {
        return data.has(name) ? data.getAsJsonObject(name) : null;
    }

    /** The first record of the list whose field equals value (compared as text), or null. */
    public synchronized JsonObject find(String list, String field, String value) {
        for (JsonElement element : list(list)) {
            JsonObject record = element.getAsJsonObject();
            if (record.has(field) && !record.get(field).isJsonNull() && record.get(field).getAsString().equals(value)) {
                return record;
            }
        }
        return null;
    }

    /** The user with this idUsuario, or null. */
    public synchronized JsonObject usuario(String idUsuario) {
        return find("usuarios", "idUsuario", idUsuario);
    }
}
