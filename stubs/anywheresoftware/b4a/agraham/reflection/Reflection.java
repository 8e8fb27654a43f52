// Stand-in for the Reflection library (anywheresoftware.b4a.agraham.reflection), written for this
// project on Java reflection.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetStaticField(String className, String fieldName) throws Exception {
		return Class.forName(className).getField(fieldName).get(null);
	}

	/** The activity in front: the one of the activity BA that the ba's process shares. */
	public Object GetActivity(BA ba) {
		return ba.sharedProcessBA.activityBA.get().activity;
	}

	/** Calls Target's public method with the parameter types named, "java.lang.int" for int. */
	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = typeOf(types[i]);
		Method m = Target.getClass().getMethod(method, classes);
		return m.invoke(Target, args);
	}

	private static Class<?> typeOf(String name) throws ClassNotFoundException {
		for (Class<?> c : new Class<?>[] { int.class, long.class, short.class, byte.class, char.class,
				boolean.class, float.class, double.class }) {
			if (name.equals("java.lang." + c.getName()))
				return c;
		}
		return Class.forName(name);
	}
}
