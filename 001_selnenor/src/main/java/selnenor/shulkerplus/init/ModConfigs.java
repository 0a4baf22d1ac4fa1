/*
 * Keeps two boolean settings, one per side, each backed by a properties file in config named after
 * its side. A Config first puts its default into its Properties, then writes the file if it is
 * missing and loads the file back. Keys found in the file therefore override the default, and a
 * key absent from the file keeps it. The setters change only the in-memory Properties, so write
 * must be called to persist a change. register replaces both static instances by rereading the
 * files.
 */
package selnenor.shulkerplus.init;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class ModConfigs {
    public static ClientConfig CLIENT;
    public static ServerConfig SERVER;

    /**
     * Reads both configs anew from config/; a missing file is written with the defaults.
     */
    public static void register() {
        // CLIENT is assigned first, so if the server file fails to load, CLIENT is already
        // replaced while SERVER keeps its previous instance.
        CLIENT = new ClientConfig();
        SERVER = new ServerConfig();
    }

    public static class Config {
        private final Path path;
        protected final Properties properties = new Properties();

        protected Config(String side, String key, boolean defaultValue) {
            path = Path.of("config", "shulkerplus-" + side + ".properties");
            properties.setProperty(key, String.valueOf(defaultValue));
            try {
                if (Files.notExists(path)) {
                    write();
                }
                try (Reader reader = Files.newBufferedReader(path)) {
                    properties.load(reader);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        public void write() throws IOException {
            // The parent here is config, so the folder is created on the first write.
            Files.createDirectories(path.getParent());
            try (Writer writer = Files.newBufferedWriter(path)) {
                properties.store(writer, null);
            }
        }
    }

    public static class ClientConfig extends Config {
        ClientConfig() {
            super("client", "flatGuiRender", false);
        }

        /**
         * Boolean.parseBoolean gives true only for "true" in any case, so any other text in the
         * file reads as false.
         */
        public boolean isFlatGuiRender() {
            return Boolean.parseBoolean(properties.getProperty("flatGuiRender"));
        }

        public void setFlatGuiRender(boolean flatGuiRender) {
            properties.setProperty("flatGuiRender", String.valueOf(flatGuiRender));
        }
    }

    public static class ServerConfig extends Config {
        ServerConfig() {
            super("server", "worldDyeing", true);
        }

        public boolean isWorldDyeing() {
            return Boolean.parseBoolean(properties.getProperty("worldDyeing"));
        }

        public void setWorldDyeing(boolean worldDyeing) {
            properties.setProperty("worldDyeing", String.valueOf(worldDyeing));
        }
    }
}
