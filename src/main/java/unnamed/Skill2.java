package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A skill by name.
 */
public class Skill2 implements Serializable {

    @SerializedName("name")
    public String name;

    public Skill2() {
    }

    public static Skill2Builder builder() {
        return new Skill2Builder();
    }

    public static class Skill2Builder {

        protected final Skill2 value;

        public Skill2Builder() {
            this(new Skill2());
        }

        protected Skill2Builder(Skill2 value) {
            this.value = value;
        }

        public Skill2Builder name(String name) {
            value.name = name;
            return this;
        }

        public Skill2 build() {
            return value;
        }
    }
}
