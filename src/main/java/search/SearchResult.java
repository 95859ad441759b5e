package search;

import java.io.Serializable;
import java.util.Map;

/**
 * One dictionary result as it travels to ResultFragment in its arguments.
 */
public class SearchResult implements Serializable {
    public Map<String, Object> data;
}
