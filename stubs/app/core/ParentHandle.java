// Stands in for kotlinx.coroutines' ChildHandle as the copies name it: a job's link to its parent job.
package app.core;

public interface ParentHandle {
    JobHandle getParent();
}
