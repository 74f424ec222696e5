package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Base of the Lombok models (User, Project, Skill, Followable): holds the server's object id,
 * which takes no part in the subclasses' equals, hashCode and toString.
 */
public abstract class BaseModel implements Serializable {

    @SerializedName("objectId")
    public String objectId;

    public BaseModel() {
    }

    public BaseModel(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectId() {
        return objectId;
    }

    /**
     * Lets a subclass refuse equality with instances of another model class.
     */
    protected boolean canEqual(Object other) {
        return other instanceof BaseModel;
    }
}
