package task;

/**
 * One pending task, as TaskHandler receives them in its deque.
 */
public class Task {
}
