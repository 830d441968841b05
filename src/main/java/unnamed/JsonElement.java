package unnamed;

/**
 * A node of a JSON tree; it holds Gson's tree, which does the work.
 */
public class JsonElement {
    final com.google.gson.JsonElement tree;

    public JsonElement(com.google.gson.JsonElement tree) {
        this.tree = tree;
    }

    public boolean isJsonNull() {
        return tree.isJsonNull();
    }

    @Override
    public String toString() {
        return tree.toString();
    }
}
