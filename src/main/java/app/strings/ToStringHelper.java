/*
 * Collects values in a singly linked list behind an empty head node and prints them in order.
 */
package app.strings;

/** Builds "ClassName{value, value}" from a list of values (TaskRunnable.toString, kind 15). */
public final class ToStringHelper {
    private final String className;
    private final ValueHolder head = new ValueHolder();
    public ValueHolder tail = head;

    public ToStringHelper(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        String separator = "";
        // The loop starts after head, so head's own value is never printed. With values "a" and 3
        // the result is Name{a, 3}, with no values it is Name{}, and a null value prints as null.
        for (ValueHolder holder = head.next; holder != null; holder = holder.next) {
            builder.append(separator).append(holder.value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
