package dao;

public abstract class BaseDao<T> {

    public abstract Long insert(T item);

    public abstract void update(T item);

    // An insert that was ignored (-1: the key is taken) becomes an update of that row.
    public void save(T item) {
        // insert must not return null, because comparing with -1L unboxes the result.
        if (insert(item) == -1L) update(item);
    }
}
