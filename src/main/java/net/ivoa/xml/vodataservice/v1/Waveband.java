package net.ivoa.xml.vodataservice.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Waveband.
 *
 */
@XmlType(name = "Waveband")
@XmlEnum
public enum Waveband {

}
