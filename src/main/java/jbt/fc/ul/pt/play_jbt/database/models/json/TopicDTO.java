/*
 * Immutable record of one topic inside a point of interest, holding its position, its title and
 * the base and see_more strings, each read from the JSON key that matches its field name.
 */
package jbt.fc.ul.pt.play_jbt.database.models.json;

import androidx.annotation.Keep;

@Keep
public final class TopicDTO {
    private final int order;

    private final String topic;

    private final String base;

    private final String see_more;

    public TopicDTO(int order, String topic, String base, String see_more) {
        this.order = order;
        this.topic = topic;
        this.base = base;
        this.see_more = see_more;
    }

    public int getOrder() {
        return order;
    }

    public String getTopic() {
        return topic;
    }

    public String getBase() {
        return base;
    }

    public String getSee_more() {
        return see_more;
    }
}
