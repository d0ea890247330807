package mt.airport.app;

public class BR {
}
