// Stand-in for NeoForge.
package net.neoforged.neoforge.common;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
public class ModConfigSpec {
  private final List<ConfigValue<?>> values = new ArrayList<>();
  private Config config;
  public void load(Path file) throws java.io.IOException {
    Config read = TomlFormat.instance().createParser().parse(file, FileNotFoundAction.READ_NOTHING);
    for (ConfigValue<?> value : values) {
      // Only defined entries are checked; keys the spec does not define stay in the file, whereas
      // NeoForge drops them when it corrects a config.
      if (!value.valid.test(read.get(value.path))) {
        read.set(value.path, value.defaultValue);
      }
    }
    Files.createDirectories(file.getParent());
    TomlFormat.instance().createWriter().write(read, file, WritingMode.REPLACE);
    config = read;
  }
  public static class Builder {
    private final ModConfigSpec spec = new ModConfigSpec();
    private final List<String> path = new ArrayList<>();
    public Builder push(String name) { path.add(name); return this; }
    public Builder pop() { path.remove(path.size() - 1); return this; }
    /**
     * Discards the text, so the written file has no comments, unlike NeoForge.
     */
    public Builder comment(String comment) { return this; }
    public IntValue defineInRange(String name, int value, int min, int max) {
      return add(new IntValue(), name, value, v -> v instanceof Integer i && i >= min && i <= max);
    }
    public DoubleValue defineInRange(String name, double value, double min, double max) {
      return add(new DoubleValue(), name, value, v -> v instanceof Double d && d >= min && d <= max);
    }
    public BooleanValue define(String name, boolean value) { return add(new BooleanValue(), name, value, Boolean.class::isInstance); }
    private <V extends ConfigValue<?>> V add(V value, String name, Object defaultValue, Predicate<Object> valid) {
      value.spec = spec;
      value.path = new ArrayList<>(path);
      value.path.add(name);
      value.defaultValue = defaultValue;
      value.valid = valid;
      spec.values.add(value);
      return value;
    }
    public ModConfigSpec build() { return spec; }
  }
  public static class ConfigValue<T> {
    ModConfigSpec spec;
    List<String> path;
    Object defaultValue;
    Predicate<Object> valid;
    public T get() {
      if (spec.config == null) {
        throw new IllegalStateException("Cannot get config value before config is loaded.");
      }
      return spec.config.get(path);
    }
  }
  public static class IntValue extends ConfigValue<Integer> { }
  public static class DoubleValue extends ConfigValue<Double> { }
  public static class BooleanValue extends ConfigValue<Boolean> { }
}
