/*
 * Defines two settings for stunning enemies hit by the Shield Bash, both grouped under one
 * section: a toggle that is off by default and a duration in seconds. The static block creates the
 * value handles before building SPEC, so all three fields are set as soon as the class loads.
 */
package net.valreren.shieldbash.config;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Configuración del mod, con un comentario explicativo encima de cada opción.
 *
 * Cómo usarlas:
 *      ShieldBashConfig.STUN_ENABLED.get()
 *      ShieldBashConfig.STUN_DURATION_SECONDS.get()
 */
public final class ShieldBashConfig {

    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.BooleanValue STUN_ENABLED;
    public static final ModConfigSpec.IntValue STUN_DURATION_SECONDS;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        // Puts the two options under the "shield_bash_stun" section until the pop below closes it.
        builder.push("shield_bash_stun");

        STUN_ENABLED = builder
                .comment(
                        " Si es true, los enemigos golpeados por el Shield Bash quedan",
                        " aturdidos durante unos segundos: no podrán detectarte como",
                        " objetivo ni completar ningún ataque mientras dure el aturdimiento.",
                        " Por defecto está desactivado para no alterar el comportamiento clásico."
                )
                .define("enableStun", false);

        // Default is 2 seconds, and the spec accepts only values from 1 to 5 inclusive.
        STUN_DURATION_SECONDS = builder
                .comment(
                        " Duración del aturdimiento, en segundos.",
                        " Solo se aplica si enableStun = true."
                )
                .defineInRange("stunDurationSeconds", 2, 1, 5);

        builder.pop();

        // Must come after every define call, since the built spec holds only the options defined
        // so far.
        SPEC = builder.build();
    }

    private ShieldBashConfig() {}
}
