// Stand-in for NeoForge.
package net.neoforged.neoforgespi.language;
public interface IModInfo {
  org.apache.maven.artifact.versioning.ArtifactVersion getVersion();
}
