#!/usr/bin/env bash
# Crea de nuevo la base de datos xcelsa desde src/main/resources/db/xcelsa.sql en el MariaDB de
# esta maquina (127.0.0.1:3306, root sin clave). Instala MariaDB desde Debian si falta y lo
# arranca si esta detenido.
set -euo pipefail
cd "$(dirname "$0")/.."

if ! command -v mariadbd >/dev/null 2>&1 && [ ! -x /usr/sbin/mariadbd ]; then
	apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mysqladmin -uroot -h127.0.0.1 ping >/dev/null 2>&1; then
	mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld 2>/dev/null || true
	start-stop-daemon --start --oknodo --background --exec /usr/sbin/mariadbd
	for i in $(seq 1 60); do
		mysqladmin -uroot -h127.0.0.1 ping >/dev/null 2>&1 && break
		sleep 1
	done
fi

mysql -uroot -h127.0.0.1 -e 'DROP DATABASE IF EXISTS xcelsa; CREATE DATABASE xcelsa CHARACTER SET utf8mb4'
mysql -uroot -h127.0.0.1 xcelsa < src/main/resources/db/xcelsa.sql
echo "Base de datos xcelsa creada"
