// Stand-in for NeoForge's @Mod: marks the class the loader constructs.
package net.neoforged.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
	String value();
}
