// CrackerCore stand-in: files under plugins/CrackerCore/.
package __google_.core;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.stream.Collectors;

public class FileIO {

    private static final Path folder = Paths.get("plugins", "CrackerCore");

    public String readFile(String path) {
        try {
            return Files.readString(folder.resolve(path));
        } catch (IOException ex) {
            return null;
        }
    }

    public void write(String path, String text) {
        if(text == null) return;
        Path file = folder.resolve(path);
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, text);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    public void write(String path, Map<String, String> map) {
        StringBuilder text = new StringBuilder();
        map.forEach((key, value) -> text.append(key).append('=').append(value).append('\n'));
        write(path, text.toString());
    }

    public Map<String, String> read(String path) {
        String text = readFile(path);
        if(text == null) return null;
        return text.lines().map(line -> line.split("=", 2)).collect(Collectors.toMap(pair -> pair[0], pair -> pair[1]));
    }
}
